package com.evmelor.tucao;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FDServiceSeparateHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host runs everything in one process. On a phone FileDownloader's service runs in its own
 * process and relays its messages to the app's MessageSnapshotFlow over the binder; here both share
 * one flow, so the app's receiver stays. (AppTestRunner binds the manifest's services for real.)
 */
@Implements(value = MessageSnapshotFlow.class, isInAndroidSdk = false)
public class ShadowSnapshotFlow {
    @RealObject MessageSnapshotFlow flow;

    @Implementation
    protected void setReceiver(MessageSnapshotFlow.MessageReceiver receiver) {
        if (!(receiver instanceof FDServiceSeparateHandler))
            reflector(FlowReflector.class, flow).setReceiver(receiver);
    }

    @ForType(MessageSnapshotFlow.class)
    interface FlowReflector {
        @Direct
        void setReceiver(MessageSnapshotFlow.MessageReceiver receiver);
    }
}
