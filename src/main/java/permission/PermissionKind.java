package permission;

/**
 * A permission the permissions checklist asks for, with its row's text (helper SHELL writes the full enum: whether
 * protection needs it, whether it is granted, its settings screen; its version wins).
 */
public enum PermissionKind {
    USAGE_ACCESS("Usage access", "Lets Ixnero see which apps keep running in the background."),
    NOTIFICATIONS("Notifications", "Lets Ixnero tell you when it finds a problem.");

    public final String title;
    public final String description;

    PermissionKind(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
