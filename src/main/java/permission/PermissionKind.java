package permission;

/**
 * A permission the permissions checklist asks for: its row's text and whether protection needs it. (SHELL's class,
 * reduced to what the setup-step row of ReportScreen reads; theirs wins.)
 */
public enum PermissionKind {
    USAGE_ACCESS("Usage access", "Lets Ixnero see which apps keep running in the background.", true),
    NOTIFICATIONS("Notifications", "Lets Ixnero tell you when it finds a problem.", true);

    public final String title;
    public final String description;
    public final boolean required;

    PermissionKind(String title, String description, boolean required) {
        this.title = title;
        this.description = description;
        this.required = required;
    }
}
