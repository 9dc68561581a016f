/*
 * A hand-written AIDL-style binder interface for the OAID service's callback. The nested stub
 * receives transactions from the remote service and routes them by transaction code to basicTypes
 * or onResult. Its descriptor must match the one the remote side writes, or enforceInterface
 * rejects the call.
 */
package oaidservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Callback of the vendor OAID service (AIDL): the service answers with a result code and a bundle. */
public interface OaidCallback extends IInterface {
    void basicTypes(int i, long j, boolean z, float f, double d, String str) throws RemoteException;

    void onResult(int code, Bundle extras) throws RemoteException;

    abstract class OaidCallbackStub extends Binder implements OaidCallback {
        public static final String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";

        /**
         * Attaching the interface lets queryLocalInterface return this object for in-process
         * callers.
         */
        public OaidCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                // The reads must follow the writer's order: int, long, boolean as an int, float,
                // double, then string.
                basicTypes(data.readInt(), data.readLong(), data.readInt() != 0, data.readFloat(), data.readDouble(), data.readString());
                reply.writeNoException();
                return true;
            }
            if (code == FIRST_CALL_TRANSACTION + 1) {
                data.enforceInterface(DESCRIPTOR);
                int result = data.readInt();
                // An int flag comes before the bundle; a value of 0 means no bundle was written,
                // and extras is null.
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(result, extras);
                reply.writeNoException();
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
