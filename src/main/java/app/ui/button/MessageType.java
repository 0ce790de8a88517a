package app.ui.button;

/**
 * Kind of StatusMessage banner: WARNING shows the alert icon and colours, OK the mark.
 */
public enum MessageType {
    OK,
    WARNING
}
