package com.melrivo.dashboard.util

import android.os.Debug
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * tamperDetected is set only when a check itself throws, never when Frida is found. Nothing here
 * resets it.
 */
object TamperDetector {
    var tamperDetected: Boolean = false

    const val NATIVE_LIB_PATH = "/data/data/com.example.client/lib/libnative-lib.so"

    /**
     * Checks if any of the specified Frida files already exist on the device.
     *
     * @return true if any Frida file is found on the device, false otherwise.
     */
    fun checkFridaFiles(): Boolean {
        return try {
            listOf(
                "/data/local/tmp/frida-server", "/data/local/tmp/frida-agent"
            ).any { path -> File(path).exists() }
        } catch (e: Exception) {
            // A failing check reports false, so callers need isTamperFlagSet to tell a clean
            // result from an error.
            tamperDetected = true
            return false
        }
    }

    /**
     * Method to check if any sensitive Frida server was deployed to common binary
     * directories in android environemnt.
     *
     * @return true if any Frida server files are found, false otherwise
     */
    fun checkFridaServerInBinDirs(): Boolean {
        return try {
            listOf(
                "/system/bin", "/system/xbin", "/data/local/tmp"
            ).any { dir ->
                File(dir, "frida-server").exists()
            }
        } catch (e: Exception) {
            tamperDetected = true
            return false
        }
    }

    /**
     * Scans the active processes for `frida-server` or `frida-agent`.
     * @return true if any suspicious process is found, false otherwise.
     */
    fun checkRunningFridaProcesses(): Boolean {
        return try {
            val process = Runtime.getRuntime()
                .exec("ps")

            val processes = try {
                process
                    .inputStream
                    .bufferedReader()
                    .use { it.readText() }
            } finally {
                process.destroy()
            }

            processes.contains("frida-server") || processes.contains("frida-agent")
        } catch (e: IOException) {
            tamperDetected = true
            return false
        }
    }

    fun hasNativeLibFile(): Boolean {
        return try {
            File(NATIVE_LIB_PATH).exists()
        } catch (e: Exception) {
            tamperDetected = true
            return false
        }
    }

    /**
     * Checks if any filesystem path in the JVM's library path contains a Frida gadget.
     * @return true if Frida gadget is found in the library path, false otherwise.
     */
    fun checkFridaGadgetInLibPath(): Boolean {
        return try {
            // A missing library path gives an empty list, so the check returns false.
            val systemLibraryPath = System.getProperty("java.library.path")?.split(":") ?: emptyList()
            systemLibraryPath.any { path ->
                File(path, "libfrida-gadget.so").exists()
            }
        } catch (e: Exception) {
            tamperDetected = true
            return false
        }
    }

    /**
     * Checks if a debugger is currently connected to the app.
     * @return true if debugger is connected, false otherwise.
     */
    fun isDebuggerAttached(): Boolean {
        return try {
            // waitingForDebugger also covers a process paused at startup until a debugger
            // attaches.
            Debug.isDebuggerConnected() || Debug.waitingForDebugger()
        } catch (e: Exception) {
            tamperDetected = true
            return false
        }
    }

    /**
     * Returns the current state of the [tamperDetected] variable.
     *
     * @return `true` if tampering has been detected in one of the realitime detection functions
     */
    fun isTamperFlagSet(): Boolean = tamperDetected

    /**
     * Run the full tamper detection sequence.
     *
     * @return true if any detection fails, false otherwise.
     */
    fun detectTampering(): Boolean {
        // Evaluation stops at the first check that returns true, so later checks and their flag
        // updates may not run.
        return scanProcessList()
                || checkRunningFridaProcesses()
                || checkFridaServerInBinDirs()
                || checkFridaGadgetInLibPath()
                || checkFridaFiles()
                || isDebuggerAttached()
                || hasNativeLibFile()
    }

    /**
     * Scans the process list for Frida-related processes.
     *
     * This method runs the `ps` command and looks for any line
     * containing `frida-server` or `frida`
     *
     * @return `true` if a Frida-related process is found, otherwise `false`
     */
    fun scanProcessList(): Boolean {
        try {
            val process = Runtime.getRuntime().exec("ps")
            val inputStream = process.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))

            try {
                var line = reader.readLine()
                while (line != null) {
                    // Any line containing "frida" counts, and the scan returns at the first match.
                    if (line.contains("frida-server") || line.contains("frida"))
                        return true
                    line = reader.readLine()
                }
            } finally {
                reader.close()
                process.destroy()
            }
        } catch (e: Exception) {
            tamperDetected = true
        }
        return false
    }
}
