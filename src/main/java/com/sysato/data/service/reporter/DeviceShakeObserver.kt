package com.sysato.data.service.reporter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Class that uses the device's acceleration sensor to calculate a threshold which is later used to determine if
 * the user wants to report an issue or not.
 */
internal class DeviceShakeObserver(context: Context, private val onDeviceShakeListener: () -> Unit) : SensorEventListener {
    private var sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var currentAcceleration: Float = SHAKE_ACCELERATION_DEFAULT
    private var acceleration: Float = SHAKE_ACCELERATION_START_DEFAULT
    private var lastAcceleration: Float = SHAKE_ACCELERATION_DEFAULT

    /**
     * Constructing the observer registers it right away, so sensor callbacks start with no
     * separate start() call. Call stop() to release the sensor.
     */
    init {
        start()
        // Seeded with gravity so that the first reading of a device at rest (magnitude about 9.81)
        // gives a delta near zero, not about 9.8.
        currentAcceleration = SensorManager.GRAVITY_EARTH
        acceleration = SHAKE_ACCELERATION_START_DEFAULT
        lastAcceleration = currentAcceleration
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val values: FloatArray = sensorEvent.values
        val x = values[0]
        val y = values[1]
        val z = values[2]
        lastAcceleration = currentAcceleration
        currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
        val delta = currentAcceleration - lastAcceleration
        // The old value keeps 90% each event and the change is added. At rest it decays 10, 9, 8.1
        // and so on toward 0. A jump in magnitude of more than about 20 above the decayed value is
        // needed to fire.
        acceleration = acceleration * SHAKE_ACCELERATION_DIRECTION + delta
        // This fires on every event while the value stays above the threshold, so one shake can
        // call the listener several times.
        if (acceleration > SHAKE_ACCELERATION_THRESHOLD) {
            onDeviceShakeListener()
        }
    }

    /**
     * Starts the shake observer.
     */
    fun start() {
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * Stops the shake observer.
     */
    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        /**
         * Constant value used to calculate acceleration threshold.
         */
        private const val SHAKE_ACCELERATION_DIRECTION = 0.9f

        /**
         * Constant value used to calculate acceleration threshold.
         */
        private const val SHAKE_ACCELERATION_THRESHOLD = 20

        /**
         * Constant value used to calculate acceleration threshold.
         */
        private const val SHAKE_ACCELERATION_DEFAULT = 0.0f

        /**
         * Default Acceleration.
         */
        private const val SHAKE_ACCELERATION_START_DEFAULT = 10f
    }
}
