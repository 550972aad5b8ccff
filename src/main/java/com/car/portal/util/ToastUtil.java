/*
 * Shows short messages through Toaster, which is initialized with the application instance on first
 * use. It also holds reflection helpers that reach into Toast's internal TN object. The static
 * block looks up the mTN and mHandler fields once. hook wraps that handler in
 * SafelyHandlerWrapper, so exceptions thrown while dispatching its messages are printed instead of
 * propagating. The other helpers give TN a main-looper handler, copy mNextView into TN, or enqueue
 * TN through the notification service's enqueueToast; all of these rely on private framework
 * fields, and each helper catches its own exceptions.
 */
package com.car.portal.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.car.portal.application.CarApplication;
import com.hjq.toast.Toaster;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressLint("SoonBlockedPrivateApi")
public class ToastUtil {

    private static Toast toast;

    /**
     * Both stay null if the lookup fails; hook then fails inside its own try and leaves the toast
     * untouched.
     */
    private static Field sField_TN, sField_TN_Handler;

    static {
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);

            // mHandler is looked up on the declared type of mTN, not on any runtime subclass.
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);

        } catch (Exception e) {


        }
    }
    private static void changeHandlerValue(Object tn){
        try{
            Field mHandlerField = tn.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            // A new Handler on the main looper means TN's messages are processed on the main
            // thread.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandlerField.set(tn, mHandler);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private static void enqueueToast(Toast mToast,Object tn){
        try {
            //获取NotificationManagerService的代理对象
            Method m = mToast.getClass().getDeclaredMethod("getService");
            m.setAccessible(true);
            // getService is called with a null receiver, which works only because it is static.
            Object service  = m.invoke(null);

//获取代理对象中的所有方法
            Method[] methods = service.getClass().getDeclaredMethods();
            Method targetMethod = null;
            // Takes the first method named enqueueToast, whatever its parameter list, and calls it
            // with a label, the TN object and 1.
            for(Method method : methods){
                if("enqueueToast".equals(method.getName())){
                    targetMethod = method;
                    break;
                }
            }
            if(targetMethod !=null){
                targetMethod.setAccessible(true);
                //invoke方法执行请求入队
                targetMethod.invoke(service,"toast 例子",tn,1);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private static void hook(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler originHandler = (Handler) sField_TN_Handler.get(tn);
            // The wrapper keeps the original handler and passes handleMessage to it, so TN behaves
            // as before except that exceptions are caught.
            sField_TN_Handler.set(tn, new SafelyHandlerWrapper(originHandler));
        } catch (Exception e) {
        }
    }

    /**
     * 把 toast 的 mNextView 注入到 tn 中
     */
    private static void setNextView(Toast toast,Object tn){
        try{
            Field mNextViewField = toast.getClass().getDeclaredField("mNextView");
            mNextViewField.setAccessible(true);

            Field mNextViewListenerField = tn.getClass().getDeclaredField("mNextView");
            mNextViewListenerField.setAccessible(true);
            mNextViewListenerField.set(tn,mNextViewField.get(toast));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static class SafelyHandlerWrapper extends Handler {
        private final Handler impl;

        public SafelyHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage runs the message callback or handleMessage; catching here
                // stops a failing toast message from crashing the app.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);
        }
    }

    public static void show(String msg) {

        // Initializes lazily on the first show, so callers need no setup.
        if(!Toaster.isInit()){
            Toaster.init(CarApplication.getInstance());
        }
        Toaster.show(msg);
    }
}
