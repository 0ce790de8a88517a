/*
 * Runs when the delete button is pressed. It updates the shared Compose state to show that
 * deletion is in progress, then passes a task to b0_2.p with the captured scope. The task is built
 * from the repository, the user id and both state holders.
 */
package app.account;

import a7.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.room.e_2;

import app.data.AccountRepository;

import f7.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class DeleteAccountAction implements Function0 {
    public final MutableState errorMessage;
    public final MutableState isDeleting;
    public final AccountRepository repository;
    public final c_2 scope;
    public final String userId;

    public DeleteAccountAction(c_2 scope, MutableState isDeleting,
            MutableState errorMessage, AccountRepository repository, String userId) {
        super();
        this.scope = scope;
        this.isDeleting = isDeleting;
        this.errorMessage = errorMessage;
        this.repository = repository;
        this.userId = userId;
    }

    // Marks the deletion as running, clears any previous error and launches the deletion.
    @Override
    public final Object invoke() {
        // Setting isDeleting first lets the screen disable both buttons and show the in-progress
        // label before the task is handed off.
        isDeleting.setValue(Boolean.TRUE);
        errorMessage.setValue(null);
        e_2 task = new e_2(repository, userId, isDeleting, errorMessage, null, 11);
        b0_2.p(scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
