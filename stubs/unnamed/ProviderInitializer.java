// Stand-in for the lambdas of CameraX's ProcessCameraProvider.getInstance (not served), by kind:
// 25 the resolver that starts the camera system and completes the future with it; 24 the function
// that gives the started system to the provider and returns the provider.
package unnamed;

import android.content.Context;

public final class ProviderInitializer implements Callback {
    public final CameraRegistry provider;
    public final int kind;
    public final Object arg;

    public ProviderInitializer(CameraRegistry provider, int kind, Object arg) {
        this.provider = provider;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 24: {
                synchronized (provider.lock) {
                    provider.cameraX = (CameraHolder) value;
                    provider.context = ((Context) arg).getApplicationContext();
                }
                return provider;
            }
            case 25: {
                // The stand-in camera needs no start-up, so the future completes at once.
                ((CameraFuture) value).set(arg);
                return "ProcessCameraProvider-initializeCameraX";
            }
            default:
                throw new IllegalStateException("no provider step of kind " + kind);
        }
    }
}
