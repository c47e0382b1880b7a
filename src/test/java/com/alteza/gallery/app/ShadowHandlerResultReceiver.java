package com.alteza.gallery.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * ResultReceiver as Android runs it: a result sent to a receiver made with a Handler is posted to
 * that Handler. Robolectric's own shadow calls onReceiveResult on the sending thread, where the
 * request manager's replies would then touch the screens from its dispatcher thread.
 */
@Implements(ResultReceiver.class)
public class ShadowHandlerResultReceiver {

    @RealObject
    private ResultReceiver real;

    @Implementation
    protected void send(int resultCode, Bundle resultData) {
        reflector(ReceiverReflector.class, real).send(resultCode, resultData);
    }

    @ForType(ResultReceiver.class)
    interface ReceiverReflector {
        @Direct
        void send(int resultCode, Bundle resultData);
    }
}
