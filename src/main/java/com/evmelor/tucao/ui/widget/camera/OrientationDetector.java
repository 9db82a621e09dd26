/*
 * Classifies accelerometer readings into three coarse device rotations and reports them to one
 * listener. Callers take the shared instance, set the listener, then call start to register for
 * sensor events and stop to unregister. onSensorChanged reports only the readings it clearly
 * recognises.
 */
package com.evmelor.tucao.ui.widget.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向监听类
 * implemented with {@link SensorEventListener}
 */
public class OrientationDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private OnOrientationListener listener;
    private static OrientationDetector instance;

    /**
     * One shared instance, so each setOnOrientationListener call replaces the previous listener
     * for every caller.
     */
    public static OrientationDetector getInstance() {
        if (instance == null) {
            instance = new OrientationDetector();
        }
        return instance;
    }

    public void start(Context context) {
        // Manager and sensor are looked up once and cached, so later calls ignore the Context
        // passed in.
        if (sensorManager == null) {
            sensorManager = (SensorManager) context
                    .getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager != null && accelerometer == null) {
            accelerometer = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        // Without an accelerometer nothing is registered, and no angle is ever reported.
        if (accelerometer == null) {
            return;
        }

        try {
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (sensorManager != null) {
            // Removes this listener from all its sensors; start can register it again later.
            sensorManager.unregisterListener(this);
        }
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // g ≈ 6.93 and gx / 2 ≈ 0.98, so x or y must pass about 7.91 to count. A |z| above 6.93
        // means the device is nearly flat, and that reading is ignored.
        float gx = 9.8F / 5;
        float g = 9.8F * (float) Math.sqrt(2) / 2;// 根号2/2倍重力加速度
        if (Math.abs(z) > g) { // z轴分量大于根号2/2g时不处理
        } else if (x <= -g - gx / 2) { // x轴负方向分量大于根号2/2g，向左翻转(此时头朝左)
            listener.onOrientation(ANGLE_180);
        } else if (y >= g + gx / 2) { // y轴正方向向上翻转(此时头朝上)
            listener.onOrientation(ANGLE_90);
        } else if (x >= g + gx / 2) { // x轴正方向向右翻转(此时头朝右)
            listener.onOrientation(ANGLE_0);
        }
    }

    public interface OnOrientationListener {
        /**
         * angle角度0，90，180
         **/
        void onOrientation(int angle);
    }

    public static final int ANGLE_0 = 0;
    public static final int ANGLE_90 = 90;
    public static final int ANGLE_180 = 180;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
