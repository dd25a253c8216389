package android.app.ui;

/**
 * Feedback: who sent a message.
 */
public class FeedbackUI {
    /**
     * Who wrote a feedback message: the app's user, or the developer answering.
     */
    public enum SenderType {
        user, developer
    }
}
