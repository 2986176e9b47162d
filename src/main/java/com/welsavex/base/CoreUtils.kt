/*
 * Gathers stateless helpers in a companion object for audio frame headers, byte arrays and
 * buffers, sorted-array searches, Room-style database work, device system properties, text
 * wrapping and reading the packaged manifest. The only shared mutable state is sharedInstance,
 * which getDefaultInstance fills lazily on its first call. The two listener helpers first read a
 * feature flag and do nothing when it is off. Otherwise they wrap the request and attach a
 * dispatch that runs on the background executor. The abstract class itself declares four
 * reflection lookups that concrete subclasses must implement.
 */
package com.welsavex.base

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Locale
import java.util.Properties

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Companion members need no instance. The four abstract lookups at the end are the only part a
 * subclass supplies.
 */
abstract class CoreUtils {
    companion object {

        /**
         * The first call copies SharedComponents.defaultInstance into sharedInstance. Later calls
         * return whatever the field holds, including a value assigned to the public field
         * directly. The !! throws if the field is still null after that copy.
         */
        fun getDefaultInstance(): SharedComponent {
            if (sharedInstance == null) {
                sharedInstance = SharedComponents.defaultInstance
            }
            return sharedInstance!!
        }

        /**
         * Zero-length arrays hold no elements, so one instance can be handed out again and again
         * without callers affecting each other.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val OEM_BRANDS = arrayOf("honor")

        @JvmField
        val ROM_VERSION_PROPS =
            arrayOf("ro.build.version.opporom", "ro.build.version.oplusrom.display")

        /**
         * Stays null until getDefaultInstance runs or something assigns it directly.
         */
        @JvmField
        var sharedInstance: SharedComponentImpl? = null

        /**
         * Pairs the flag key with its default endpoint. The two trailing ints are passed to
         * AdsFlag unchanged.
         */
        @JvmField
        val CSI_SERVER_CONFIG = AdsFlag(
            "gads:sdk_csi_server",
            "https://csi.gstatic.com/csi",
            4,
            14
        )

        @JvmField
        val DEFAULT_POOL = TaskPool(9)

        @JvmField
        val WORK_QUEUE = TaskQueue(5)

        /**
         * Returns at once when FeatureFlags.callbackFlag is false, and listener is then never
         * called. Otherwise the wrapped request gets a CallbackDispatch that holds both the
         * wrapped request and a CompletionCallback around listener. The dispatch is registered to
         * run on the background executor.
         */
        fun attachListener(request: Request, listener: ResultListener) {
            if (!(FeatureFlags.callbackFlag.get() as Boolean)) {
                return
            }
            val request1: Request = FutureUtils.wrap(request)
            val callback = CompletionCallback(listener)
            val executor: BackgroundExecutor = AdExecutors.background
            request1.addListener(CallbackDispatch(request1, 0, callback), executor)
        }

        /**
         * The switch is taken on the value minus one. So values 1 and 2 both return 7, and every
         * other value, including 0 and 3, returns 23.
         */
        fun mapResultCode(request: SignalRequest?): Int {
            return when (zzaa.zzg(request) - 1) {
                0 -> 7
                1 -> 7
                else -> 23
            }
        }

        /**
         * Uses the same flag gate and dispatch as attachListener. The difference is the callback:
         * an OptionsCallback that carries options and flag along with listener.
         */
        fun attachListenerWithFlag(request: Request, options: ListenerOptions, listener: ResultListener, flag: Boolean) {
            if (!(FeatureFlags.callbackFlag.get() as Boolean)) {
                return
            }
            val request1: Request = FutureUtils.wrap(request)
            val handler = OptionsCallback(options, listener, flag)
            val executor: BackgroundExecutor = AdExecutors.background
            request1.addListener(CallbackDispatch(request1, 0, handler), executor)
        }

        /**
         * A set bit 0 makes first false, and a set bit 1 makes second true. For example, flags 3
         * gives first false and second true, while flags 0 gives first true and second false. The
         * cast throws ClassCastException if handle is not a TaskHandleImpl.
         */
        fun openWithFlags(handle: TaskHandle, handler: CompletionHandler, flags: Int): Disposable {
            val first = (flags and 1) == 0
            val second = (flags and 2) != 0
            return (handle as TaskHandleImpl).register(first, second, handler)
        }

        /**
         * Works in two passes. The first pass sums the lengths, and the second copies each array
         * at the running offset, so the output keeps argument order. With no arguments the result
         * is an empty array.
         */
        @Throws(GeneralSecurityException::class)
        fun concatArrays(vararg arrays: ByteArray): ByteArray {
            val total = arrays.fold(0) { sum, array ->
                if (sum > Integer.MAX_VALUE - array.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                sum + array.size
            }
            val result = ByteArray(total)
            arrays.fold(0) { offset, array ->
                System.arraycopy(array, 0, result, offset, array.size)
                offset + array.size
            }
            return result
        }

        /**
         * All four conditions are checked before any byte is written, so a short buffer throws
         * without partial output. On success, first, second and output each advance their
         * positions by length. A length of 0 passes and changes nothing.
         */
        fun xorBuffers(output: ByteBuffer, first: ByteBuffer, second: ByteBuffer, length: Int) {
            if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) throw IllegalArgumentException(
                "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
            )
            for (j in 0 until length) {
                output.put((first.get().toInt() xor second.get().toInt()).toByte())
            }
        }

        /**
         * Builds a new 16-byte array from data starting at offset and the first 16 bytes of other.
         * The check covers only data: for example, a data size of 20 allows offsets 0 to 4. A
         * negative offset or an other shorter than 16 fails at indexing instead.
         */
        fun xorBlock(offset: Int, data: ByteArray, other: ByteArray): ByteArray {
            if (data.size - (16 + offset) < 0) throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            return ByteArray(16).also { newArray ->
                for (j in 0 until 16) {
                    newArray[j] = (data[j + offset].toInt() xor other[j].toInt()).toByte()
                }
            }
        }

        /**
         * Returns the first element a PairedSetIterator yields over the pair's two sets. If the
         * iterator yields nothing, it returns defaultValue.
         */
        fun firstOrDefault(sets: SetPair, defaultValue: String): Any? {
            val first = sets.first
            val second = sets.second
            val iterator = PairedSetIterator(first, second)
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        /**
         * Searches only the first size entries, which must be sorted ascending. With duplicates,
         * any matching index may be returned. A miss returns the inverse of the insertion point,
         * which is always negative. For example, [2,4,6] with key 5 ends with low 2 and returns
         * -3.
         */
        fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                // The + binds tighter than ushr, so this computes (low + high) ushr 1. The
                // unsigned shift still gives the right midpoint if the sum passes Int.MAX_VALUE.
                val i = low + high ushr 1
                val midVal = array[i]
                if (midVal < key) {
                    low = i + 1
                } else if (midVal > key) {
                    high = i - 1
                } else {
                    return i
                }
            }
            return low.inv()
        }

        /**
         * Has the same contract as binarySearchInt, but the arguments come in a different order:
         * array, then size, then key.
         */
        fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val i = low + high ushr 1
                val midVal = array.get(i)
                if (midVal < key) low = i + 1
                else if (midVal > key) high = i - 1
                else return i
            }
            return low.inv()
        }

        // Removes Room's FTS content sync triggers from the connection.
        fun dropFtsSyncTriggers(connection: DbConnection) {
            // Every name is collected and the statement is closed before any DROP runs. This way
            // no trigger is dropped while the sqlite_master query is still being stepped.
            val triggers = buildList(10) {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                    while (statement.step()) {
                        add(statement.getText(0))
                    }
                }
            }
            for (trigger in triggers) {
                // Only names with this prefix are dropped, and all other triggers stay. IF EXISTS
                // keeps a trigger that is already gone from raising an error.
                if (trigger.startsWith("room_fts_content_sync_")) {
                    ConnectionUtils.execSQL(connection, "DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        /**
         * From API 26 the intent uses the public package extra. Earlier releases get the same
         * action with app_package and app_uid extras instead.
         */
        fun getNotificationSettingsIntent(context: Context): Intent {
            val intent: Intent
            if (Build.VERSION.SDK_INT >= 26) {
                intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else {
                intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            // If no activity handles the built intent, the method returns the app-details intent
            // from SettingsIntents.
            if (!IntentUtils.isResolvable(context, intent)) {
                return SettingsIntents.appDetails(context, null)
            }
            return intent
        }

        /**
         * A null entry records nothing. Otherwise labels are forwarded together with
         * elapsedRealtime, which counts time since boot including deep sleep.
         */
        fun logEvent(tracker: TimingTracker, entry: TimingEntry?, vararg labels: String) {
            entry ?: return
            zzv.zzD() as ElapsedClock
            tracker.record(entry, SystemClock.elapsedRealtime(), *labels)
        }

        /**
         * Maps a 4-bit code to a block size. Code 1 gives 192. Codes 2 to 5 start at 576 and
         * double per step, so code 3 gives 1152. Codes 8 to 15 start at 256 and double per step,
         * so code 10 gives 1024. Codes 6 and 7 read an 8-bit or 16-bit value from reader and add
         * one, which advances the reader, so they must be called where those bytes sit. Code 0 and
         * anything outside 1 to 15 give -1.
         */
        fun getBlockSize(code: Int, reader: ByteReader) = when (code) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl (code - 2)
            6 -> reader.readUnsignedByte() + 1
            7 -> reader.readUnsignedShort() + 1
            in 8..15 -> 256 shl (code - 8)
            else -> -1
        }

        /**
         * If the database is in compat mode, open and already inside a transaction, block runs
         * through database.perform on that transaction. Otherwise the code picks a context and
         * switches to it. Compat mode with inTransaction uses transactionContext, and every other
         * case uses the database scope's context. CompatBlock takes inTransaction before readOnly,
         * while ContextBlock takes them in the reverse order.
         */
        suspend fun runInTransaction(
            database: BaseDatabase,
            readOnly: Boolean,
            inTransaction: Boolean,
            block: ConnectionBlock
        ): Any? {
            return if (database.isCompatMode() && database.isOpen() && database.isInTransaction()) {
                val compatBlock = CompatBlock(block, database, null, inTransaction, readOnly)
                database.perform(readOnly, compatBlock)
            } else {
                val context: CoroutineContext
                if (database.isCompatMode()) {
                    if (coroutineContext[ContextKeys.transaction] != null) throw ClassCastException()
                    if (inTransaction) context = database.transactionContext
                    else {
                        context = database.coroutineScope.context
                    }
                } else {
                    context = database.coroutineScope.context
                }
                val contextBlock = ContextBlock(block, database, null, readOnly, inTransaction)
                CoroutineHelpers.withContext(context, contextBlock)
            }
        }

        /**
         * Both checks run before the helper is touched, so a failing check throws before any query
         * starts. Reads also go through writableDatabase.
         */
        fun query(database: BaseDatabase, query: DbQuery): Cursor {
            database.checkThread()
            database.checkTransaction()
            return database.openHelper().writableDatabase().query(query)
        }

        /**
         * Tries up to three sources and moves on only while the value is still empty: a getprop
         * shell command, then the system build.prop file, then reflection on SystemProperties.get
         * below API 28. An empty or null name returns "" without running anything. Each failure is
         * printed and treated as an empty value.
         */
        fun getSystemProperty(name: String?): String? {
            var value: String? = null
            var reader: BufferedReader? = null
            return if (!TextUtils.isEmpty(name)) {
                try {
                    val process: Process = Runtime.getRuntime().exec("getprop $name")
                    // Only the first line of the command's output is read.
                    reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                    value = reader.readLine()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        reader?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (TextUtils.isEmpty(value)) {
                    try {
                        val properties = Properties()
                        FileInputStream(
                            File(
                                Environment.getRootDirectory(), "build.prop"
                            )
                        ).use { properties.load(it) }
                        // The "" default means a missing key gives an empty string, not null.
                        value = properties.getProperty(name, "")
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        value = ""
                    } catch (e: IOException) {
                        e.printStackTrace()
                        value = ""
                    }
                    // Reflection on SystemProperties is attempted only on SDK levels below 28. On
                    // newer levels an empty value is returned as it stands.
                    if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < 28) {
                        var result: String? = ""
                        try {
                            val sp = Class.forName("android.os.SystemProperties")
                            result = sp.getMethod(
                                "get", String::class.java, String::class.java
                            )
                                .invoke(sp, name, "") as String?
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                        value = result
                    }
                }
                value
            } else {
                ""
            }
        }

        /**
         * Returns true when getSystemProperty finds non-empty text for this key from any of its
         * sources.
         */
        fun isMiui(): Boolean {
            val checkSystemProperties = getSystemProperty("ro.miui.ui.version.name")
            return !TextUtils.isEmpty(checkSystemProperties)
        }

        /**
         * Reads one property as a string, then uses it as the default for a boolean property. The
         * default is true unless the string equals "1". For example, "1" with the boolean property
         * unset gives false. Any of the four caught reflection failures returns true.
         */
        fun isMiuiOptimizationEnabled(): Boolean {
            try {
                val sp = Class.forName("android.os.SystemProperties")
                val mg =
                    sp.getMethod("get", String::class.java, String::class.java)
                        .invoke(sp, "ro.miui.cts", "")
                        ?.toString()
                val gb = sp.getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                return gb.invoke(sp, "persist.sys.miui_optimization", "1" != mg)
                    ?.toString().toBoolean()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * Returns false without reflection unless DeviceChecks.isHuawei() is true. Otherwise it
         * reads the OS brand through reflection and compares it case-insensitively. Any Throwable,
         * including a missing class, gives false.
         */
        fun isHarmonyOs(): Boolean {
            return if (!DeviceChecks.isHuawei()) {
                false
            } else {
                try {
                    val clz = Class.forName("com.huawei.system.BuildEx")
                    val gm = clz.getMethod("getOsBrand")
                    "Harmony".equals(gm.invoke(clz)?.toString(), ignoreCase = true)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        }

        /**
         * Creates a continuation for block with receiver, intercepts it, and resumes it with Unit.
         * If creating or resuming throws, continuation is completed with the failure and the
         * exception is also rethrown. The caller therefore sees the failure both ways.
         */
        fun startCoroutine(
            block: SuspendBlock,
            receiver: Any?,
            continuation: Continuation<Any?>
        ) {
            try {
                val continuation1 = CoroutineStarter.intercepted(CoroutineStarter.create(block, receiver, continuation))
                RuntimeHelpers.resumeCancellable(UnitValue.INSTANCE, continuation1)
            } catch (x: Throwable) {
                continuation.resumeWith(Result.failure(x))
                throw x
            }
        }

        /**
         * Builds lines of at most i characters from source. Whole sentences are packed first, then
         * words, then fixed i-length slices for words longer than i. i must be above zero for the
         * slicing loop to advance. The break iterators keep trailing spaces inside their pieces,
         * so a line may end with whitespace.
         */
        @JvmStatic
        fun wrapText(i: Int, source: String): ArrayList<String> {
            val outList = ArrayList<String>()
            val iterator = BreakIterator.getSentenceInstance(Locale.getDefault())
            iterator.setText(source)
            var start = iterator.first()
            var end = iterator.next()
            var len: Int
            val newLine = StringBuilder()
            while (end != BreakIterator.DONE) {
                val sentence: String = source.substring(start, end)
                len = sentence.length
                // Flushes the current line first when adding this sentence would pass i, so the
                // limit is never exceeded.
                if (newLine.length + len > i) {
                    if (newLine.isNotEmpty()) {
                        outList.add(newLine.toString())
                    }
                    newLine.setLength(0)
                    // Only a sentence longer than a whole line is split into words. A shorter one
                    // simply starts the fresh line.
                    if (sentence.length > i) {
                        val output = ArrayList<String>()
                        val wordIterator = BreakIterator.getWordInstance(Locale.getDefault())
                        wordIterator.setText(sentence)
                        var start1 = wordIterator.first()
                        var end1 = wordIterator.next()
                        val newLine1 = StringBuilder()
                        while (end1 != BreakIterator.DONE) {
                            val word: String = sentence.substring(start1, end1)
                            len = newLine1.length
                            if (word.length + len <= i) {
                                newLine1.append(word)
                            } else {
                                if (newLine1.isNotEmpty()) {
                                    output.add(newLine1.toString())
                                }
                                newLine1.setLength(0)
                                if (word.length > i) {
                                    val output1 = ArrayList<String>()
                                    var start2 = 0
                                    var end2 = i
                                    // Cuts the word into i-character slices. For example,
                                    // "abcdefghij" with i 4 gives "abcd", "efgh" and "ij". All
                                    // slices but the last become lines, and the last stays open so
                                    // later words can join it.
                                    while (start2 < word.length) {
                                        val chunk: String =
                                            word.substring(start2, Math.min(word.length, end2))
                                        output1.add(chunk)
                                        start2 = end2
                                        end2 += i
                                    }
                                    if (output1.isNotEmpty()) {
                                        val lastIndex: Int = output1.size - 1
                                        for (index in 0 until lastIndex) {
                                            output.add(output1[index])
                                        }
                                        newLine1.append(output1.last())
                                    }
                                } else {
                                    newLine1.append(word)
                                }
                            }
                            start1 = end1
                            end1 = wordIterator.next()
                        }
                        if (!(newLine1.isEmpty())) {
                            output.add(newLine1.toString())
                        }
                        // Emits every word-level line of this sentence except the last, which
                        // becomes the open sentence-level line. The next sentence can then
                        // continue on it.
                        if (output.isNotEmpty()) {
                            val lastIndex: Int = output.size - 1
                            for (index in 0 until lastIndex) {
                                outList.add(output[index])
                            }
                            newLine.append(output.last())
                        }
                    } else {
                        newLine.append(sentence)
                    }
                } else {
                    newLine.append(sentence)
                }
                start = end
                end = iterator.next()
            }
            // Emits the final open line, if any, so no trailing text is lost.
            if (!(newLine.isEmpty())) {
                outList.add(newLine.toString())
            }
            return outList
        }

        /**
         * A content Uri for a file under cache/audio that other apps may be granted to read,
         * served by the app's FileProvider.
         */
        @JvmStatic
        fun toUri(file: File): Uri = FileProvider.getUriForFile(
            AppContext.getContext(),
            "com.welsavex.tts.texttospeech.readaloud.fileprovider",
            file
        )

        // Builds a glyph name of the form "uniXXXX" from a code point.
        fun toGlyphName(codePoint: Int): String {
            // Zero-pads the hex digits to at least four. For example, 0x41 gives "uni0041", while
            // 0x1F600 keeps all five digits as "uni1F600". Locale.US keeps the uppercasing
            // independent of the device locale.
            val hex = Integer.toString(codePoint, 16).uppercase(Locale.US)
            return when (hex.length) {
                1 -> "uni000$hex"
                2 -> "uni00$hex"
                3 -> "uni0$hex"
                else -> "uni$hex"
            }
        }

        /**
         * Reads the compiled AndroidManifest.xml for the given asset cookie and fills a
         * ManifestInfo from start tags only. It records the package, permissions, the
         * application's legacy-storage flag, activities and services.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseManifest(context: Context, cookie: Int): ManifestInfo {
            val manifest = ManifestInfo()
            // use closes the parser even when parsing throws.
            context.assets.openXmlResourceParser(cookie, "AndroidManifest.xml").use { xml ->
                do {
                    when (xml.eventType) {
                        XmlPullParser.START_TAG -> {
                            val name = xml.name
                            if (TextUtils.equals("manifest", name)) {
                                manifest.packageName = xml.getAttributeValue(null, "package")
                            }
                            if (TextUtils.equals("uses-sdk", name)) {
                                xml.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "minSdkVersion",
                                    0
                                )
                            }
                            // Each of the three permission tag variants adds one entry. A missing
                            // maxSdkVersion becomes Int.MAX_VALUE, and missing flags become 0.
                            if (TextUtils.equals("uses-permission", name) || TextUtils.equals(
                                    "uses-permission-sdk-23",
                                    name
                                ) || TextUtils.equals("uses-permission-sdk-m", name)
                            ) {
                                @Suppress("UNCHECKED_CAST")
                                val permissions = manifest.permissions as ArrayList<PermissionEntry>
                                val permission = PermissionEntry()
                                permission.name = xml.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android", "name"
                                )
                                permission.maxSdkVersion = xml.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "maxSdkVersion",
                                    Integer.MAX_VALUE
                                )
                                permission.usesPermissionFlags = xml.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "usesPermissionFlags",
                                    0
                                )
                                permissions.add(permission)
                            }
                            kotlin.run {
                                if (TextUtils.equals(
                                        "application", name
                                    )
                                ) {
                                    val app = ApplicationEntry(0)
                                    xml.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "name"
                                    )
                                    val legacyStorage = xml.getAttributeBooleanValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "requestLegacyExternalStorage",
                                        false
                                    )
                                    app.requestLegacyExternalStorage = legacyStorage
                                    // Each application tag replaces any earlier one, and only
                                    // requestLegacyExternalStorage is stored on it.
                                    manifest.application = app
                                }

                                if (TextUtils.equals(
                                        "activity", name
                                    ) || TextUtils.equals("activity-alias", name)
                                ) {
                                    @Suppress("UNCHECKED_CAST")
                                    val activities = manifest.activities as ArrayList<ActivityEntry>
                                    val activity = ActivityEntry()
                                    xml.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "name"
                                    )
                                    // Activities and activity aliases both add an entry, with the
                                    // picture-in-picture flag defaulting to false.
                                    activity.supportsPictureInPicture =
                                        xml.getAttributeBooleanValue(
                                            "http://schemas.android.com/apk/res/android",
                                            "supportsPictureInPicture",
                                            false
                                        )
                                    activities.add(activity)
                                }
                                if (TextUtils.equals(
                                        "service", name
                                    )
                                ) {
                                    @Suppress("UNCHECKED_CAST")
                                    val services = manifest.services as ArrayList<ServiceEntry>
                                    val service = ServiceEntry()
                                    // Name and permission come straight from the attributes and
                                    // can be null when an attribute is absent.
                                    service.name = xml.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "name"
                                    )
                                    val attributeValue =
                                        xml.getAttributeValue(
                                            "http://schemas.android.com/apk/res/android",
                                            "permission"
                                        )
                                    service.permission = attributeValue
                                    services.add(service)
                                }
                            }
                        }

                        else -> {}
                    }
                    // The loop checks eventType before the first next(), so the starting event is
                    // examined too. It stops once next() reaches END_DOCUMENT.
                    var runCallConstructors = xml.next()
                } while (runCallConstructors != XmlPullParser.END_DOCUMENT)
            }
            return manifest
        }

        // Checks the frame header at the reader's position and stores its sample number.
        fun tryParseHeader(reader: ByteReader, info: StreamInfo, marker: Int, holder: SampleHolder): Boolean {
            // Keeps the start position so the CRC can cover every header byte from here up to, but
            // not including, the final CRC byte.
            val start: Int = reader.position
            // Consumes four bytes. If the top 16 bits differ from marker, false is returned with
            // the reader already advanced.
            val header: Long = reader.readUnsignedInt()
            val markerBits = header ushr 16
            if (markerBits != marker.toLong()) {
                return false
            }
            // Takes the variable-block flag from the lowest bit of the matched marker. That bit
            // decides how the number read later is turned into a sample number.
            val variableBlockSize = (markerBits and 1L) == 1L
            // These are plain shifts. Each field is masked to its width only where it is used.
            val blockSizeBits = header shr 12
            val sampleRateBits = header shr 8
            val sampleSizeBits = header shr 1
            val reservedBit = header and 1L
            val channelCode = (header shr 4 and 0xfL).toInt()
            // Codes 0 to 7 must equal info.channels - 1, so 2 channels need code 1. Codes 8 to 10
            // are accepted only when info.channels is 2, and codes 11 to 15 fail.
            if (!(if (channelCode <= 7) channelCode == info.channels - 1 else channelCode <= 10 && info.channels == 2)) {
                return false
            }
            val sampleSizeCode = (sampleSizeBits and 7L).toInt()
            // A size code of 0 accepts any size. Otherwise the code must equal
            // info.bitsPerSampleKey. In both cases the reserved bit must be 0.
            if ((sampleSizeCode != 0 && sampleSizeCode != info.bitsPerSampleKey) || (reservedBit == 1L)) return false
            // A malformed variable-length number counts as no match rather than an error.
            val number = try {
                reader.readUtf8Long()
            } catch (unused: NumberFormatException) {
                return false
            }
            // A fixed-block number is a frame index, so it is multiplied by maxBlockSize: frame 3
            // with 4096 gives 12288. holder is written before the remaining checks, so it can
            // change even when false is returned.
            holder.sampleNumber =
                if (!variableBlockSize) number * info.maxBlockSize else number
            // Reads any extra block-size bytes here, before the rate bytes, which keeps the reads
            // in header order.
            val blockSize = getBlockSize((blockSizeBits and 0xfL).toInt(), reader)
            if (blockSize == -1 || blockSize > info.maxBlockSize) {
                return false
            }
            val sampleRate = info.sampleRate
            val rateCode = (sampleRateBits and 0xfL).toInt()
            // Rate code 0 skips the check, and codes 1 to 11 must equal info.sampleRateKey. Code
            // 12 reads a byte in kHz, so 44 gives 44000. Code 13 reads a short in Hz, and code 14
            // reads a short in tens of Hz. Code 15 fails.
            if (rateCode != 0) if (rateCode <= 11) {
                if (rateCode != info.sampleRateKey) return false
            } else if (rateCode == 12) {
                if (reader.readUnsignedByte() * 1000 != sampleRate) return false
            } else if (rateCode <= 14) {
                var rate = reader.readUnsignedShort()
                if (rateCode == 14) rate *= 10
                if (rate != sampleRate) return false
            } else return false
            // Reads the expected CRC byte, which follows every optional field.
            val expected = reader.readUnsignedByte()
            val end: Int = reader.position
            var checksum = 0
            // Computes CRC-8 one byte at a time through the table over positions start to end - 2.
            // This covers every byte read except the CRC byte itself.
            for (index in start until end - 1) checksum =
                ChecksumTables.crc8[checksum xor (reader.data[index].toInt() and 0xff)]
            if (expected != checksum) return false
            return true
        }

        /**
         * Works in two backward passes, which keeps the indices of unvisited elements stable. The
         * first pass removes elements after end that filter matches. The second removes start to
         * end - 1 without filtering. For example, size 10, start 2 and end 5 tests 9 to 6, then
         * removes 4, 3 and 2. The element at end itself is never removed.
         */
        fun trimList(list: MutableList<*>, filter: ElementFilter, start: Int, end: Int) {
            var index = list.size
            while (--index > end) {
                if (filter.matches(list[index])) {
                    list.removeAt(index)
                }
            }
            var position = end
            while (--position >= start) {
                list.removeAt(position)
            }
        }
    }

    /**
     * Every concrete subclass must implement these lookups. All of their parameters and results
     * are nullable.
     */
    abstract fun findFieldGetterMethod(clazz: Class<*>?, field: Field?): Method?
    abstract fun findConstructor(clazz: Class<*>?): Constructor<*>?
    abstract fun isCompatible(clazz: Class<*>?): Boolean
    abstract fun getFieldNames(clazz: Class<*>?): Array<String?>?
}
