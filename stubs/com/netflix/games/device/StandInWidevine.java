package com.netflix.games.device;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the device's Widevine DRM plugin (the CDM behind {@code android.media.MediaDrm}),
 * which the JVM and Robolectric don't have: the scheme's identity, its device properties and its
 * sessions, in plain Java and without any crypto. The example host's and the tests' MediaDrm
 * shadow ({@code example/com/netflix/games/device/ShadowWidevineMediaDrm.java}) hands on to it.
 *
 * <p>The device values (device unique id, system id) are made up at random the first time an
 * install asks for them and kept in the app's no-backup files, so they stay the same for the
 * install and differ between installs; they are no real device's. {@link #setSupported} makes the
 * device one without Widevine (no scheme supported, as Robolectric's own MediaDrm answers).
 */
public final class StandInWidevine {
    /** The Widevine scheme's UUID, the only one this plugin supports. */
    public static final UUID SCHEME = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private static final String FILE = "stand_in_widevine.properties";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile boolean supported = true;

    private final Map<String, String> strings = new HashMap<>();
    private final Map<String, byte[]> byteArrays = new HashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private boolean released;

    /** A plugin instance (one per MediaDrm) for the install of [context]'s app. */
    public StandInWidevine(Context context) {
        Properties install = installValues(context);
        strings.put("vendor", "stand-in");
        strings.put("version", "stand-in");
        strings.put("description", "Widevine stand-in");
        strings.put("algorithms", "");
        strings.put("securityLevel", "L3");
        strings.put("systemId", install.getProperty("systemId"));
        byteArrays.put("deviceUniqueId", Base64.getDecoder().decode(install.getProperty("deviceUniqueId")));
    }

    /** Whether the device has Widevine; true unless a test or the example made it one without. */
    public static boolean isSupported() {
        return supported;
    }

    public static void setSupported(boolean value) {
        supported = value;
    }

    /** Whether [scheme] (with [mimeType], null for any) is supported by this device. */
    public static boolean isSchemeSupported(UUID scheme, String mimeType) {
        return supported && SCHEME.equals(scheme);
    }

    public synchronized String getPropertyString(String name) {
        checkOpen();
        String value = strings.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Unknown Widevine property " + name);
        }
        return value;
    }

    public synchronized void setPropertyString(String name, String value) {
        checkOpen();
        if (!strings.containsKey(name)) {
            throw new IllegalArgumentException("Unknown Widevine property " + name);
        }
        strings.put(name, value);
    }

    public synchronized byte[] getPropertyByteArray(String name) {
        checkOpen();
        byte[] value = byteArrays.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Unknown Widevine property " + name);
        }
        return value.clone();
    }

    /** Opens a session and gives its id. */
    public synchronized byte[] openSession() {
        checkOpen();
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        sessions.add(key(id));
        return id;
    }

    public synchronized void closeSession(byte[] sessionId) {
        checkOpen();
        if (!sessions.remove(key(sessionId))) {
            throw new IllegalStateException("No open Widevine session " + key(sessionId));
        }
    }

    public synchronized boolean isSessionOpen(byte[] sessionId) {
        return sessions.contains(key(sessionId));
    }

    /** Ends the plugin instance: its sessions are closed and it answers no more. */
    public synchronized void release() {
        sessions.clear();
        released = true;
    }

    private void checkOpen() {
        if (released) {
            throw new IllegalStateException("MediaDrm released");
        }
    }

    private static String key(byte[] id) {
        return Base64.getEncoder().encodeToString(id);
    }

    /** The install's device values, made up and saved on first use. */
    private static synchronized Properties installValues(Context context) {
        File file = new File(context.getNoBackupFilesDir(), FILE);
        Properties values = new Properties();
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
                if (values.getProperty("systemId") != null && values.getProperty("deviceUniqueId") != null) {
                    return values;
                }
            } catch (IOException e) {
                throw new IllegalStateException("Widevine stand-in values unreadable", e);
            }
        }
        byte[] uniqueId = new byte[32];
        RANDOM.nextBytes(uniqueId);
        values.setProperty("deviceUniqueId", Base64.getEncoder().encodeToString(uniqueId));
        values.setProperty("systemId", Integer.toString(1 + RANDOM.nextInt(99_999)));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, "Widevine stand-in: this install's made-up device values");
        } catch (IOException e) {
            throw new IllegalStateException("Widevine stand-in values not saved", e);
        }
        return values;
    }
}
