package support;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import model.BleDeviceInfo;

/**
 * Gson type of the saved device list, List&lt;BleDeviceInfo&gt;.
 */
public final class DeviceListTypeToken extends TypeToken<List<BleDeviceInfo>> {
    /**
     * Read from the generic superclass. Pass it to Gson so the elements come back as
     * BleDeviceInfo.
     */
    public final Type type = getType();
}
