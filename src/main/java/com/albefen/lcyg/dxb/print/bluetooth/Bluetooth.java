/*
 * Holds the single shared RFCOMM socket to the printer, together with static helpers to find a
 * device, connect on a background thread, write bytes and close. connectAsync reports progress
 * through a Handler on the main looper, which also stores the new socket, so the callbacks and
 * that assignment run on the main thread. Printer output goes through writeBytes, which sends only
 * while the socket is set. checkReady gates printing on Bluetooth being on, a socket being open
 * and a saved device address; in silent mode it also checks a print-enabled preference.
 */
package com.albefen.lcyg.dxb.print.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PrintScene;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ToastUtil;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class Bluetooth {

    /**
     * Used by writeBytes; assigned only by connectAsync's handler and cleared by disconnect.
     */
    private  static BluetoothSocket socket;

    /**
     * Standard Serial Port Profile UUID used to open the RFCOMM channel.
     */
    private static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Blocks until connected. On failure the socket is closed before the exception is rethrown, so
     * a failed attempt leaves no open socket behind.
     */
    private static BluetoothSocket connectSocket(BluetoothDevice device) throws IOException {
        BluetoothSocket mmSocket = device.createRfcommSocketToServiceRecord(sppUuid);
        try {
            mmSocket.connect();
        } catch (IOException e) {
            try {
                mmSocket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        return mmSocket;
    }

    public static BluetoothAdapter getAdapter(){
        return BluetoothAdapter.getDefaultAdapter();
    }
    public static BluetoothSocket getSocket(){
        return socket;
    }

    public static boolean isBluetoothEnabled(){
        // False both when the device has no adapter and when Bluetooth is switched off.
        return getAdapter()!=null && getAdapter().isEnabled();
    }

    /**
     * Rebuilds the device from the address saved under "blueToothAddress". Returns null when no
     * address is saved or Bluetooth is off.
     */
    public static BluetoothDevice getSavedDevice(){
       String addr= Preferences.getString("blueToothAddress");
       if(!TextUtils.isEmpty(addr) && isBluetoothEnabled()){
           return getAdapter().getRemoteDevice(addr);
       }
       return null;
    }
    /**
     * Returns the first bonded device matching the fixed address, or null.
     */
    public static BluetoothDevice findPairedPrinter() {
        Set<BluetoothDevice> pairedDevices = getAdapter().getBondedDevices();

        for (BluetoothDevice device : pairedDevices) {
            if ( device.getAddress().equals("00:11:22:33:44:55")) {
                return device;
            }
        }
        return null;
    }

    /**
     * The lock covers only setting up the handler and starting the thread; the connect itself runs
     * after this method returns.
     */
    public synchronized static void connectAsync(final BluetoothDevice device, final BluetoothCallback callback) {
        // Message 0 calls onDisconnect, 1 passes an error text to onError, 3 stores the new
        // socket, and 2 calls onConnected and posts a Bluetooth change event.
        Handler handler=new Handler(Looper.getMainLooper(),(msg)->{
            switch (msg.what){
                case 0:if(callback!=null){
                    callback.onDisconnect();
                }
                    break;
                case 1:
                    if(callback!=null){
                        callback.onError( String.valueOf(msg.obj));
                    }
                    break;
                case 2:
                    if(callback!=null){
                        callback.onConnected(device);
                    }
                    EventBus.getDefault().post(EventType.EVENT_BLUETOOTH_CHANGE);
                    break;
                case 3:
                    socket= (BluetoothSocket) msg.obj;
                    break;
            }
            return true;
        });
        new Thread(()->{
            Message msg;
            // Sent first so the callback can drop the old connection before a new one is tried;
            // with BluetoothCallbackAdapter this closes the current socket.
            handler.sendEmptyMessage(0);
            if(getAdapter()==null){
                msg=new Message();
                msg.what=1;
                msg.obj="当前设备没有蓝牙模块";
                handler.sendMessage(msg);
                return;
            }
            if(!getAdapter().isEnabled()){
                msg=new Message();
                msg.what=1;
                msg.obj="蓝牙未开启";
                handler.sendMessage(msg);
                return;
            }
            if(device!=null){
                try {
                    // Message 3 is queued before message 2 on the same handler. The socket is
                    // therefore stored before onConnected runs, and getSocket is already set
                    // inside that callback.
                    BluetoothSocket mmSocket = connectSocket(device);
                    msg=new Message();
                    msg.what=3;
                    msg.obj=mmSocket;
                    handler.sendMessage(msg);
                }catch (IOException e){
                    msg=new Message();
                    msg.what=1;
                    msg.obj="打印机连接失败";
                    handler.sendMessage(msg);
                    return;
                }
                handler.sendEmptyMessage(2);
            }else{
                msg=new Message();
                msg.what=1;
                msg.obj="当前蓝牙设备有误，请检查重试";
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Closes the output stream and then the socket, catching each failure separately so the second
     * close still runs. Clearing the field afterwards makes writeBytes stop sending.
     */
    public synchronized static void disconnect(){
       if(socket!=null){
           try {
               socket.getOutputStream().close();
           } catch (IOException e) {
               e.printStackTrace();
           }
           try {
               socket.close();
           } catch (IOException e) {
               e.printStackTrace();
           }
           socket=null;
       }
    }


    public interface BluetoothCallback{
        void onConnected(BluetoothDevice device);

        void onError(String message);

        void onDisconnect();
    }

    /**
     * Leaves onError to subclasses. onConnected does nothing, and onDisconnect closes the current
     * connection.
     */
    public abstract static class BluetoothCallbackAdapter implements BluetoothCallback{
        @Override
        public void onConnected(BluetoothDevice device) {

        }

        @Override
        public void onDisconnect(){
            disconnect();
        }
    }

    /**
     * Does nothing without a socket. Write failures are only logged, so callers cannot tell
     * whether the bytes reached the printer.
     */
    public static void writeBytes(byte[] bytes) {
        if(socket!=null){
            try {
                socket.getOutputStream().write(bytes, 0, bytes.length);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * isQuit selects silent mode: no toasts are shown, and after the Bluetooth, socket and
     * saved-device checks, the result also depends on "isOpenPrint", which defaults to true. In
     * interactive mode that preference is not read, so any connected printer reports ready.
     */
    public static boolean checkReady(boolean isQuit, PrintScene scene) {
        if(!Bluetooth.isBluetoothEnabled()){
            if(!isQuit){
                ToastUtil.show("当前蓝牙未启用");
            }
            return false;
        }
        if(Bluetooth.getSocket()==null){
            if(!isQuit){
                ToastUtil.show("未连接蓝牙打印机");
            }
            return false;
        }
        if(Bluetooth.getSavedDevice()==null){
            if(!isQuit){
                ToastUtil.show("未连接蓝牙打印机");
            }
            return false;
        }
        if(!isQuit){
            return true;
        }
        return Preferences.getBoolean("isOpenPrint",true);
    }
}
