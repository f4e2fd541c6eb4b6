/*
 * Base for client-side Binder proxies. A subclass builds a request with newRequestParcel, which
 * writes the interface descriptor first, then passes the request and a transaction code to
 * transactAndRead to get the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
   private final IBinder binder;
   private final String descriptor;

   protected RemoteInterfaceProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   protected final Parcel newRequestParcel() {
      var parcel = Parcel.obtain();
      parcel.writeInterfaceToken(descriptor);
      return parcel;
   }

   /**
    * The request is recycled in every case. The reply goes to the caller on success and is
    * recycled here on failure, including an exception read back through readException.
    */
   protected final Parcel transactAndRead(int transactionCode, Parcel request) throws RemoteException {
      var reply = Parcel.obtain();
      try {
         binder.transact(transactionCode, request, reply, 0);
         reply.readException();
         return reply;
      } catch (RuntimeException | RemoteException t) {
         reply.recycle();
         throw t;
      } finally {
         request.recycle();
      }
   }
}
