/*
 * Reports external game controllers. Each gamepad or joystick that appears is probed for buttons,
 * axes, rumble, gyroscope and microphone, then logged as a connected event. Its removal is logged
 * as a disconnected event. The listener registered in init covers later arrivals and removals,
 * while addConnectedDevices must be called to report devices already attached.
 * connectedControllers ties the two halves together.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import android.hardware.Sensor
import android.hardware.input.InputManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ExternalControllerConnected
import com.netflix.cl.model.event.discrete.game.mobile.ExternalControllerDisconnected
import com.netflix.cl.model.game.mobile.ControllerCharacteristics
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Monitors input devices added or removed and report them as external controllers
 */
class InputDeviceMonitor(
    context: Context,
    private val sessionIdProvider: () -> String?,
) {
    /**
     * Holds the connected event for each recorded device id, so that removal can repeat its
     * characteristics, id, name and number without querying the device again.
     */
    private val connectedControllers = mutableMapOf<Int, ExternalControllerConnected>()

    inner class Listener : InputManager.InputDeviceListener {
        override fun onInputDeviceAdded(deviceId: Int) {
            addDevice(deviceId)
        }

        override fun onInputDeviceRemoved(deviceId: Int) {
            removeDevice(deviceId)
        }

        override fun onInputDeviceChanged(deviceId: Int) {
        }
    }

    private val listener = Listener()
    // Only gamepads and joysticks are reported
    private fun addDevice(deviceId: Int) {
        // A device that is already gone yields null, and nothing is logged.
        val candidate = InputDevice.getDevice(deviceId) ?: return

        // A device passes if it has all gamepad source bits or all joystick source bits; anything
        // else is skipped.
        if (candidate.sources and InputDevice.SOURCE_GAMEPAD !=
            InputDevice.SOURCE_GAMEPAD &&
            candidate.sources and InputDevice.SOURCE_JOYSTICK !=
            InputDevice.SOURCE_JOYSTICK
        ) {
            return
        }

        val controllerName = candidate.name
        val keyMap = candidate.keyCharacterMap
        // hasKeys returns one flag per key code, so no false means every listed key exists. The
        // D-pad also counts as present when both hat axes report a range.
        val dPadSupported =
            (!candidate.hasKeys(
                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT,
            ).contains(false) ||
                (candidate.getMotionRange(MotionEvent.AXIS_HAT_X) != null &&
                    candidate.getMotionRange(MotionEvent.AXIS_HAT_Y) != null))

        val keyButtonAEnabled =
            !candidate.hasKeys(
                KeyEvent.KEYCODE_BUTTON_Y,
                KeyEvent.KEYCODE_BUTTON_B,
                KeyEvent.KEYCODE_BUTTON_X,
                KeyEvent.KEYCODE_BUTTON_A
            ).contains(false)

        val keyLeftButtonLeftEnabled = !candidate.hasKeys(KeyEvent.KEYCODE_BUTTON_L1).contains(false)
        val keyLeftButtonRightEnabled = !candidate.hasKeys(KeyEvent.KEYCODE_BUTTON_R1).contains(false)
        // Triggers count when either the key exists or an analog trigger axis is reported.
        val keyLeftTriggerEnabled = !candidate.hasKeys(KeyEvent.KEYCODE_BUTTON_L2).contains(false) ||
                (candidate.getMotionRange(MotionEvent.AXIS_LTRIGGER) != null)
        val keyRightTriggerEnabled = !candidate.hasKeys(KeyEvent.KEYCODE_BUTTON_R2).contains(false) ||
                (candidate.getMotionRange(MotionEvent.AXIS_RTRIGGER) != null)
        val keyHomeEnabled = !candidate.hasKeys(KeyEvent.KEYCODE_HOME).contains(false) ||
                !candidate.hasKeys(KeyEvent.KEYCODE_BUTTON_MODE).contains(false)

        val hasJoyStickLeft =
            (candidate.getMotionRange(MotionEvent.AXIS_X) != null &&
                candidate.getMotionRange(MotionEvent.AXIS_Y) != null)
        // The right stick may be reported on the Z/RZ pair or on the RX/RY pair, so either pair is
        // accepted.
        val hasJoyStickRight =
            (candidate.getMotionRange(MotionEvent.AXIS_Z) != null &&
                candidate.getMotionRange(MotionEvent.AXIS_RZ) != null) ||
            (candidate.getMotionRange(MotionEvent.AXIS_RX) != null &&
                candidate.getMotionRange(MotionEvent.AXIS_RY) != null)

        val hasMicrophone = candidate.hasMicrophone()
        // From API 31 vibrators are listed through the device's VibratorManager; earlier versions
        // use the single legacy vibrator.
        val hasRumble = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            candidate.vibratorManager.vibratorIds.isNotEmpty()
        } else {
            candidate.vibrator.hasVibrator()
        }
        // Device sensors are only queried from API 31, so older versions always report no
        // gyroscope.
        val hasGyroscope = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            candidate.sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE).isNotEmpty()
        } else {
            false
        }

        // Arguments are positional, so their order must match the ControllerCharacteristics
        // parameter order, not the order the values were computed in.
        val controllerCharacteristics = ControllerCharacteristics(
            keyButtonAEnabled,
            dPadSupported,
            keyLeftButtonLeftEnabled,
            hasGyroscope,
            keyRightTriggerEnabled,
            keyLeftButtonRightEnabled,
            hasJoyStickRight,
            hasRumble,
            hasJoyStickLeft,
            keyLeftTriggerEnabled,
            keyHomeEnabled,
            hasMicrophone,
        )

        // The session id is taken at connection time; the disconnected event later takes whatever
        // id is current at removal.
        val event = ExternalControllerConnected(
            controllerCharacteristics,
            candidate.productId.toString(),
            controllerName,
            candidate.controllerNumber.toLong(),
            sessionIdProvider(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        // A repeated add for the same id overwrites the stored event and logs another connected
        // event.
        connectedControllers[deviceId] = event
        Logger.logEvent(event)
    }

    private fun removeDevice(deviceId: Int) {
        val connected = connectedControllers.remove(deviceId) ?: return
        Logger.logEvent(
            ExternalControllerDisconnected(
                connected.controllerCharacteristics,
                connected.controllerId,
                connected.controllerName,
                connected.controllerNumber,
                sessionIdProvider(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    /**
     * Callbacks arrive on the main looper. If the service lookup returns null, nothing is
     * registered and only addConnectedDevices reports controllers.
     */
    init {
        ContextCompat.getSystemService(context, InputManager::class.java)
            .apply {
                this?.registerInputDeviceListener(listener, Handler(Looper.getMainLooper()))
            }
    }

    /**
     * Reports controllers that were attached before the listener was registered. Each call logs a
     * connected event again for every controller.
     */
    fun addConnectedDevices() {
        for (deviceId in InputDevice.getDeviceIds()) {
            addDevice(deviceId)
        }
    }
}
