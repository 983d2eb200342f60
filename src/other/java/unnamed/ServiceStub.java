/*
 * Receives result callbacks through Binder and hands them to a ResultHandler. The constructor
 * attaches this object under ResultCallback.DESCRIPTOR. onTransact answers code 1598968902 with
 * the descriptor, replies 1 to code 16777215, and for code 2 reads a status int and a message into
 * a StatusResult for the handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements ResultCallback {

    public final ResultHandler service;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // Codes 1 to 16777215 must carry the matching interface token, or enforceInterface throws
        // SecurityException.
        if (n >= 1 && n <= 16777215) {
            parcel.enforceInterface(ResultCallback.DESCRIPTOR);
        }
        if (n == 1598968902) {
            parcel2.writeString(ResultCallback.DESCRIPTOR);
            return true;
        }
        if (n == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        }
        if (n == 2) {
            int status = parcel.readInt();
            String message = parcel.readString();
            // The caller's identity is cleared while the handler runs and restored in finally,
            // even if onResult throws.
            final long identity = Binder.clearCallingIdentity();
            try {
                service.onResult(new StatusResult(status, message));
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
            parcel2.writeNoException();
            return true;
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(n, parcel, parcel2, n2);
    }

    public ServiceStub(final ResultHandler service) {
        super();
        this.service = service;
        this.attachInterface(this, ResultCallback.DESCRIPTOR);
    }
}
