package app.chat;

/**
 * Remembered composable lambdas of the camera views.
 */
public abstract class CameraComposables {
    public static final K0.b_2 switchCameraLambda = new K0.b_2(1288653164, ChatButtonLabel.closeLabel, false);
}
