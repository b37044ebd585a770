/*
 * Reads and writes the private preferences file named config. Objects go through
 * ObjectOutputStream and Base64 into a string entry. Ints are stored directly, and 0 is returned
 * when one is absent. Writes use apply, so they reach memory at once and disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored settings. Objects are stored whole, Java-serialized and Base64-encoded, so
 * they must be Serializable.
 */
public class PreferenceUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void saveObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the object stream, so the byte array is complete before it is
            // encoded.
            out.close();
            prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            // A non-Serializable object fails here with NotSerializableException and comes out as
            // an unchecked exception naming the key.
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
    }

    /** The object stored under the key, or null when none is. */
    public static Object getObject(Context context, String key) {
        String stored = prefs(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT))).readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Data that cannot be read back, or whose class cannot be found, gives null, as if
            // nothing were stored.
            return null;
        }
    }

    public static int getInt(Context context, String key) {
        // Returns 0 when the key is absent, so a stored 0 cannot be told apart from no value.
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
