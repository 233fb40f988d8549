/*
 * Gathers a device hardware address from several sources, and getMacAddress2 picks among them by
 * Android API level. The sources are the interface carrying the first non-loopback IPv4 address,
 * the first interface reporting any hardware address, busybox ifconfig output, WifiManager
 * connection info, and the sysfs address files of wlan0 and eth0. Most lookups catch their own
 * exceptions and answer null or an empty string, so the caller falls through to the next source. A
 * fixed address stands in when every source comes up empty, and one shared instance is reached
 * through the companion.
 */
package com.dalsalor.yiyuan.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import app.util.AppUtil
import java.io.BufferedReader
import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import kotlin.LazyThreadSafetyMode

class MacUtils {

    /**
     * Each byte becomes two uppercase hex digits and a colon, and the trailing colon is then
     * dropped, so 0x0A, 0xFF builds "0A:FF:" and returns "0A:FF"; null or empty input gives null.
     */
    fun formatMacBytes(bytes: ByteArray?): String? {
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        val builder = StringBuilder()
        for (b in bytes) {
            builder.append(String.format("%02X:", b))
        }
        if (builder.length > 0) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    /**
     * Returns the first output line containing find, otherwise every line read joined with no
     * separator; a failed exec also lands in the catch.
     */
    fun execCommandUntil(command: String, find: String): String {
        var stds = ""
        try {
            val p = Runtime.getRuntime().exec(command)
            val ir = InputStreamReader(p.inputStream)
            val input = BufferedReader(ir)

            // At the end of the output the null line fails the non-null check and the text read so far is returned
            while (true) {
                val res: String = input.readLine()
                if (res.contains(find)) {
                    return res
                }
                stds += res
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return stds
        }
    }

    /**
     * Returns the first interface, in enumeration order, whose hardware address is present and
     * non-empty, formatted by formatMacBytes; null if enumeration fails or none has one.
     */
    val macFromInterfaces: String?
        get() {
            var interfaces: Enumeration<NetworkInterface>? = null
            try {
                interfaces = NetworkInterface.getNetworkInterfaces()
            } catch (e: SocketException) {
                e.printStackTrace()
            }

            if (interfaces == null) {
                return null
            }

            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                try {
                    val mac: String? = formatMacBytes(networkInterface.hardwareAddress)
                    if (mac != null) {
                        return mac
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }

            }

            return null
        }

    /**
     * Picks the first address that is not loopback and whose text has no colon, which rules out
     * IPv6 literals; rejects reset ip to null, so the outer loop stops only on a match, and null
     * means none qualified.
     */
    fun getLocalInetAddress(): InetAddress? {
        var ip: InetAddress? = null
        try {
            val en_netInterface = NetworkInterface.getNetworkInterfaces()
            while (en_netInterface.hasMoreElements()) {
                val ni = en_netInterface.nextElement()
                val en_ip = ni.inetAddresses
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement()
                    if (!ip!!.isLoopbackAddress && ip.getHostAddress().indexOf(":") == -1)
                        break
                    else
                        ip = null
                }

                if (ip != null) {
                    break
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        return ip
    }

    fun getMacFromNetworkInterface(): String? {
        // Any exception, such as no local address, no interface for it or no hardware address,
        // yields null.
        try {
            val ni =
                    NetworkInterface.getByInetAddress(getLocalInetAddress())
            val macBytes = ni!!.hardwareAddress
            val res1 = StringBuffer()
            for (i in macBytes.indices) {
                if (i != 0) {
                    res1.append(':')
                }
                // Masking with 0xFF undoes sign extension, so byte -1 gives "ff" not "ffffffff",
                // and a lone digit like "5" is padded to "05".
                var s = Integer.toHexString(macBytes[i].toInt() and 0xFF)
                res1.append(if (s.length == 1) "0$s" else s)
            }

            return res1.toString().uppercase()
        } catch (e: Exception) {
            return null
        }

    }

    fun getMacFromIfconfig(): String {
        var res = execCommandUntil("busybox ifconfig", "HWaddr")
        if (!res.isEmpty()) {
            if (res.contains("HWaddr")) {
                // Keeps the text after the six-letter marker minus its last character, untrimmed;
                // without the marker the whole concatenated output comes back.
                res = res.substring(res.indexOf("HWaddr") + 6, res.length - 1)
            }
        }
        return res
    }

    @SuppressLint("WifiManagerPotentialLeak", "HardwareIds")
    fun getWifiMacAddress(context: Context): String {
        if (!hasWifiStatePermission(context)) {
            return ""
        }
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        try {
            return wifi.connectionInfo.macAddress
        } catch (e: Exception) {
            return ""
        }
    }

    fun hasWifiStatePermission(context: Context): Boolean {
        return (context
                .checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED)
    }

    fun getMacFromSysFile(context: Context): String? {
        // Below API 23 a non-empty WifiManager address wins before sysfs is read.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val address = getWifiMacAddress(context)
            if (!TextUtils.isEmpty(address)) {
                return address
            }
        }

        var macAddr: String? = ""

        try {
            val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
            val isr = InputStreamReader(pp.inputStream)
            val input = LineNumberReader(isr)
            // A missing line throws here, so macAddr stays empty and the eth0 fallback runs.
            macAddr = input.readLine()!!
            var first = 0
            var last = macAddr.length - 1
            var started = false
            // Strips characters at or below space from both ends: first advances to a visible
            // character, then last steps back; " 02:ab " gives first 1, last 5, "02:ab", and an
            // all-blank line gives "".
            while (first <= last) {
                val c = macAddr[if (started) last else first]
                if (c <= ' ') {
                    if (started) {
                        last--
                    } else {
                        first++
                    }
                } else {
                    if (started) {
                        break
                    } else {
                        started = true
                    }
                }
            }
            macAddr = macAddr.subSequence(first, last + 1).toString()
        } catch (e: Exception) {
        }

        if (TextUtils.isEmpty(macAddr)) {
            try {
                // Uppercased and cut to 17 characters, six colon-joined hex pairs; shorter content
                // makes substring throw and the empty result stands.
                macAddr = readFile("/sys/class/net/eth0/address")
                        .uppercase()
                        .substring(0, 17)

            } catch (e: Exception) {
            }

        }
        return macAddr
    }

    @Throws(Exception::class)
    fun readFile(filePath: String): String {
        val file = FileReader(filePath)
        val fileContents = readAll(file)
        file.close()
        return fileContents
    }

    @Throws(Exception::class)
    fun readAll(reader: Reader): String {
        val builder = StringBuilder()
        // Appends only the count each read returns, in 4096-character chunks, until read gives -1.
        val buffer = CharArray(0x1000)
        var read = reader.read(buffer)
        while (read >= 0) {
            builder.append(buffer, 0, read)
            read = reader.read(buffer)
        }
        return builder.toString()
    }

    /**
     * Below API 23 uses AppUtil, at exactly 23 the sysfs files, and from 24 the local-IPv4
     * interface, then any interface, then ifconfig; null or empty results become the fixed
     * address, so the return is never empty.
     */
    fun getMacAddress2(context: Context): String? {
        var macAddress: String? = null
        if (Build.VERSION.SDK_INT < 23) {
            macAddress = AppUtil.getMacAddress(context)
        } else if (Build.VERSION.SDK_INT < 24 && Build.VERSION.SDK_INT >= 23) {
            macAddress = getMacFromSysFile(context)
        } else if (Build.VERSION.SDK_INT >= 24) {
            if (!TextUtils.isEmpty(getMacFromNetworkInterface())) {
                macAddress = getMacFromNetworkInterface()
            } else if (!TextUtils.isEmpty(macFromInterfaces)) {
                macAddress = macFromInterfaces
            } else {
                macAddress = getMacFromIfconfig()
            }


        }

        if (TextUtils.isEmpty(macAddress)) {
            macAddress = "02:00:00:00:00:00"
        }

        return macAddress
    }

    companion object {

        /**
         * Built once on first access; synchronized lazy mode gives concurrent first callers the
         * same instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MacUtils() }
    }

}
