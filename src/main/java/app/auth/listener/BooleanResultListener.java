package app.auth.listener;

/** Answers a yes-or-no question, such as a dialog's two buttons. */
public interface BooleanResultListener {
    void onResult(boolean result);
}
