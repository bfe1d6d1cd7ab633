/*
 * Collects static helpers in the companion object and an abstract one-dimensional barcode writer
 * in the instance part. The companion holds three process-wide mutable references and groups
 * several kinds of helpers: cache files kept under an "instrument" subdirectory, posting collected
 * reports, SQLite table and permission checks, Compose screens written directly against the
 * runtime composer, HTTP charset and cache-header parsing, and recursive deletion. Each composable
 * follows one pattern: open a restart group, build dirty bits from the arguments, keep remembered
 * objects in composer slots guarded by the r0.m_2.a sentinel, emit layout, then store a restart
 * lambda built from the same arguments. Subclasses supply encodeBits, and g scales those bits into
 * a bit matrix of the requested size.
 */
package app.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.d1_2
import androidx.lifecycle.l1_2
import com.example.myapplication.zNetwork.models.authResponseModel.Cancellation
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import j1.i0_2
import km.a0_2
import md.j0_2
import org.json.JSONException
import p8.ActivityHolder
import p8.RideStateListener
import app.pickaddress.ConfirmPickupViewState
import production.rydecust.customer.R
import r0.a2_2
import r0.g1_2
import r0.j1_2
import r0.q0_2
import r0.q2_2
import r0.r_2
import r0.u1_2
import x3.a1_2
import app.dispatch.g0_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

abstract class AppUtils : ai.c_2 {
    companion object {
        /**
         * Process-wide mutable reference with no synchronization. It starts null and is never
         * assigned within this class.
         */
        @JvmField
        var primaryStore: RideStateListener? = null

        /**
         * Like primaryStore, it is static and starts null. The lint warning about a static
         * reference that may pin a Context is suppressed here instead of being avoided.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var secondaryStore: RideStateListener? = null

        /**
         * Static holder that starts null and is never written within this class. Any reader has to
         * handle null.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var activityHolder: ActivityHolder? = null

        /**
         * Returns null when the cache directory cannot be created or fileName is null. Any
         * exception while opening, reading or wrapping the content deletes the file and returns
         * null, so a broken entry is dropped and will not fail again on the next read.
         */
        @JvmStatic
        fun readCacheFile(fileName: String?): nm.b_2? {
            val directory = getCacheDirectory()
            if (directory != null && fileName != null) {
                val file = File(directory, fileName)
                try {
                    val fileInputStream = FileInputStream(file)
                    val content = g0_2.A(fileInputStream)
                    return nm.b_2(content)
                } catch (e: Exception) {
                    deleteCacheFile(fileName)
                    return null
                }
            }
            return null
        }

        /**
         * Overwrites any existing file with the UTF-8 bytes of contents. If any argument is null
         * or the directory is unavailable, it does nothing.
         */
        @JvmStatic
        fun writeCacheFile(fileName: String?, contents: String?) {
            val directory = getCacheDirectory()
            if (directory != null && fileName != null && contents != null) {
                val file = File(directory, fileName)
                // use closes the stream even when write throws. The exception is then swallowed,
                // so callers cannot tell whether the write succeeded.
                try {
                    FileOutputStream(file).use { fileOutputStream ->
                        fileOutputStream.write(contents.toByteArray())
                    }
                } catch (_: Exception) {
                }
            }
        }

        /**
         * The result of File.delete is ignored, so a missing file and a failed delete look the
         * same to the caller. Null names and an unavailable directory are silently skipped.
         */
        @JvmStatic
        fun deleteCacheFile(fileName: String?) {
            val directory = getCacheDirectory()
            if (directory != null && fileName != null) {
                File(directory, fileName).delete()
            }
        }

        /**
         * This is the shared root for readCacheFile, writeCacheFile and deleteCacheFile, so every
         * cache file sits flat inside the "instrument" folder under com.facebook.j_2.h.cacheDir.
         */
        @JvmStatic
        fun getCacheDirectory(): File? {
            com.facebook.j_2.a
            za.h_2.h()
            val directory = File(
                com.facebook.j_2.h.cacheDir,
                "instrument"
            )
            // mkdirs is tried only when the folder is absent. A null result means the directory
            // could not be created, and every caller treats that as "do nothing".
            return if (!directory.exists() && !directory.mkdirs()) {
                null
            } else {
                directory
            }
        }

        /**
         * Throws NullPointerException with a fixed message. The method has no return value, so
         * callers still need their own non-null cast afterwards.
         */
        @JvmStatic
        fun requireNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * The message comes first and the condition second, the reverse of the usual require
         * order. A false condition throws IllegalArgumentException carrying the message.
         */
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Builds the event bundle with j_2.c from the mapping and the two views, adjusts it, and
         * hands the event off through execute. Every Throwable is reported to cb.a_2.a with this
         * class instead of being propagated.
         */
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun logViewEvent(mapping: oa.a_2, rootView: View, hostView: View) {
            val crashingClasses = cb.a_2.a
            // When cb.a_2.a already contains this class, the method returns before doing any work.
            if (crashingClasses.contains(AppUtils::class.java)) return
            try {
                val eventName = mapping.a
                val bundle = j_2.c(mapping, rootView, hostView)
                if (!crashingClasses.contains(AppUtils::class.java)) {
                    try {
                        // "_valueToSum" arrives as a string and is replaced by the double that
                        // ra.c_2.C returns for it. A failure inside this block is reported, but
                        // the event is still sent.
                        val string = bundle.getString("_valueToSum")
                        if (string != null) {
                            bundle.putDouble("_valueToSum", ra.c_2.C(string))
                        }
                        bundle.putString("_is_fb_codeless", "1")
                    } catch (e: Throwable) {
                        cb.a_2.a(AppUtils::class.java, e)
                    }
                }
                // The event name and finished bundle are wrapped in a_2 and submitted through
                // execute on the object returned by com.facebook.j_2.a(), so the caller does not
                // wait for the send.
                com.facebook.j_2.a().execute(a_2(eventName, bundle))
            } catch (e: Throwable) {
                cb.a_2.a(AppUtils::class.java, e)
            }
        }

        /**
         * An empty reports.a sends nothing. Otherwise the reports are serialized with toString,
         * stored under key in a new payload, and posted to the "instruments" path.
         */
        @JvmStatic
        fun sendInstrumentsLog(
            key: String?,
            reports: nm.a_2,
            callback: bb.a_2?
        ) {
            if (reports.a.isEmpty()) {
                return
            }
            val payload = nm.b_2()
            // If t throws JSONException the method returns without a request, and callback is
            // never invoked.
            try {
                payload.t(reports.toString(), key)
            } catch (_: JSONException) {
                return
            }
            com.facebook.j_2.a
            za.h_2.h()
            // The path is com.facebook.j_2.c followed by "/instruments". For example, a value
            // "123" gives "123/instruments".
            val format = String.format("%s/instruments", com.facebook.j_2.c)
            // The first argument is null. The payload and callback go with the request, and e() is
            // called on it straight away.
            val request = com.facebook.o_2.k(
                null,
                format, payload, callback
            )
            request.e()
        }

        /**
         * Maps a small integer code to a blend mode. The codes 3, 5, 9, 14, 15 and 16 map to
         * SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD. Any other code, such as 7, returns
         * the mode passed in, which may be null.
         */
        @JvmStatic
        fun toPorterDuffMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
            return when (i) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> mode
            }
        }

        /**
         * Returns the table's column names as a set. This lets verifyTable tick off required and
         * optional columns by removing them, and then treat what remains as extra.
         */
        @JvmStatic
        fun getColumnNames(
            database: SQLiteDatabase,
            tableName: String
        ): HashSet<String?> {
            val hashSet = HashSet<String?>()
            // LIMIT 0 returns no rows, but the cursor still describes every column, so the column
            // names can be read without scanning the table. tableName is pasted into the SQL as it
            // stands.
            val rawQuery =
                database.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
            return try {
                Collections.addAll(
                    hashSet,
                    *rawQuery.getColumnNames()
                )
                hashSet
            } finally {
                rawQuery.close()
            }
        }

        /**
         * Each failure is only logged through services.K.d, and the remaining steps still run.
         */
        @JvmStatic
        fun restrictDatabaseFilePermissions(
            services: j0_2,
            database: SQLiteDatabase
        ) {
            val path = database.path
            l0_2.d
            val file = File(path)
            // Clearing with ownerOnly=false removes access for everyone before the owner is
            // granted it again. Swapping the order would clear the owner's bits too and leave the
            // file unreadable.
            val canRead = file.setReadable(false, false)
            val logger = services.K
            if (!canRead) {
                logger.d("Failed to turn off database read permission")
            }
            if (!file.setWritable(false, false)) {
                logger.d("Failed to turn off database write permission")
            }
            // With ownerOnly=true, only the owner's read and write bits are turned back on. The
            // final state is owner-only access.
            if (!file.setReadable(true, true)) {
                logger.d("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(true, true)) {
                logger.d("Failed to turn on database write permission for owner")
            }
        }

        /**
         * Creates the table when it is missing, then checks its columns. Every column named in
         * requiredColumns must exist, or SQLiteException is thrown. Optional columns are added
         * when absent. Any leftover columns are only logged.
         */
        @JvmStatic
        fun verifyTable(
            services: j0_2,
            database: SQLiteDatabase,
            tableName: String,
            createTableSql: String,
            requiredColumns: String,
            optionalColumns: Array<String?>?
        ) {
            val logger = services.K
            var cursor: Cursor? = null
            var tableExists = false
            try {
                // Looks up tableName in SQLITE_MASTER. If this query throws, the error is logged
                // and tableExists stays false, so the create statement below runs anyway.
                cursor = database.query(
                    "SQLITE_MASTER",
                    arrayOf("name"),
                    "name=?",
                    arrayOf(tableName),
                    null,
                    null,
                    null
                )
                tableExists = cursor.moveToFirst()
            } catch (e: SQLiteException) {
                logger.c(tableName, "Error querying for table", e)
            } finally {
                cursor?.close()
            }
            // createTableSql runs only when no row matched. An existing table with a different
            // shape is not recreated.
            if (!tableExists) database.execSQL(createTableSql)
            try {
                val columnNames =
                    getColumnNames(database, tableName)
                // Splits on commas without trimming. "id,name" yields id and name, but "id, name"
                // yields " name", which matches no column and fails the check. Trailing empty
                // pieces from a final comma are dropped.
                val split: Array<String?> =
                    requiredColumns.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (remove in split) {
                    // Each match is removed from the set, so a name listed twice fails on its
                    // second appearance.
                    if (!columnNames.remove(remove)) throw SQLiteException("Table " + tableName + " is missing required column: " + remove)
                }
                // The array is read two entries at a time, so it needs an even length. For
                // example, ["note", "ALTER TABLE t ADD COLUMN note TEXT"] runs the ALTER only when
                // note is absent.
                if (optionalColumns != null) {
                    // Pairs of column name and the statement that adds it when missing
                    var i = 0
                    while (i < optionalColumns.size) {
                        if (!columnNames.remove(optionalColumns[i])) database.execSQL(optionalColumns[i + 1])
                        i += 2
                    }
                }
                // What is left in columnNames at this point is neither required nor optional. It
                // is reported through logger.c but not dropped.
                if (!columnNames.isEmpty()) {
                    logger.c(
                        tableName,
                        "Table has extra columns. table, columns",
                        TextUtils.join(", ", columnNames)
                    )
                }
            } catch (e2: SQLiteException) {
                // A missing required column, or a failing optional ALTER, is logged through
                // services.H.b and then rethrown to the caller.
                services.H.b(tableName, "Failed to verify columns on table that was just created")
                throw e2
            }
        }

        /**
         * Draws one full-width, rounded row whose icon depends on whether item equals
         * selectedItem, followed by a full-width divider. Clicking the row calls function with
         * item.
         */
        @JvmStatic
        fun selectableItemRow(
            item: String,
            selectedItem: String,
            function: (String) -> Unit,
            composer: r0.n_2,
            changed: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(1374656578)
            // Each parameter has its own bit group in changed: 0xe for item, 0x70 for
            // selectedItem, 0x380 for function. A group that is still zero is filled from the
            // composer's comparison. The low value (2, 16 or 128) is set when g or i returns
            // false, and the high value (4, 32 or 256) when it returns true.
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(selectedItem)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(function)) 256 else 128)
            }
            // 0x2db masks the low two bits of each group, and 146 is 2 + 16 + 128. The body is
            // bypassed with P() only when all three parameters came out unchanged and
            // composerImpl.B() is true.
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val companion = d1.l_2.b
                // For example, item "Other" with selectedItem "Other" shows ic_selection_yellow.
                // Any other selectedItem shows ic_unchecked.
                val iconRes = if (item == selectedItem) R.drawable.ic_selection_yellow else R.drawable.ic_unchecked
                val rowModifier = androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                            i0.f_2.a(12f)
                        ), j1.s_2.e, i0_2.a
                    ), 0.0f, 4f, 1
                )
                composerImpl.U(511388516)
                // The click lambda d0.q_2(19, function, item) is rebuilt only when function or
                // item changed, or when the slot still holds the empty sentinel. Otherwise the
                // stored instance is reused across passes.
                val clickChanged = composerImpl.g(function) or composerImpl.g(item)
                var clickSlot = composerImpl.K()
                val empty = r0.m_2.a
                if (clickChanged || clickSlot === empty) {
                    clickSlot = d0.q_2(19, function, item)
                    composerImpl.g0(clickSlot)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = androidx.compose.foundation.a_2.i(rowModifier, clickSlot as () -> Unit)
                composerImpl.U(-270267587)
                composerImpl.U(-3687241)
                // The measurer, layout scope and boolean state are each created once, the first
                // time their slot holds the sentinel, and are reused afterwards. ze.i_2.l turns
                // them into the measure policy and callback used by the layout below.
                val measurerSlot = composerImpl.K()
                val measurer = (if (measurerSlot === empty) v.a_2.t(composerImpl) else measurerSlot) as y2.b0_2
                composerImpl.t(false)
                composerImpl.U(-3687241)
                val scopeSlot = composerImpl.K()
                val layoutScope = (if (scopeSlot === empty) v.a_2.s(composerImpl) else scopeSlot) as y2.u_2
                composerImpl.t(false)
                composerImpl.U(-3687241)
                var remeasureSlot = composerImpl.K()
                if (remeasureSlot === empty) {
                    remeasureSlot = ra.c_2.A(false)
                    composerImpl.g0(remeasureSlot)
                }
                composerImpl.t(false)
                val pair = ze.i_2.l(layoutScope, remeasureSlot as j1_2, measurer, composerImpl)
                val measurePolicy = pair.first as w1.l0_2
                @Suppress("UNCHECKED_CAST")
                val onHelpersChanged = pair.second as () -> Unit
                androidx.compose.ui.layout.a_2.a(
                    v.a_2.f(measurer, 9, clickableModifier, false),
                    yh.m_2.s(composerImpl, -819894182, e8.e_2(layoutScope, onHelpersChanged, iconRes, item, dirty)),
                    measurePolicy, composerImpl, 48, 0
                )
                composerImpl.t(false)
                val dividerColor = androidx.compose.ui.graphics.a_2.c(4294309365L)
                sa.f_2.d(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), 0.0f, dividerColor, composerImpl, 390, 2)
            }
            // v() may return null, and then nothing is stored. Otherwise scope.d receives e0.o0_2,
            // built from this call's item, selectedItem, function and changed.
            val scope: a2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = e0.o0_2(item, selectedItem, function, changed, 10)
            }
        }

        /**
         * Bottom sheet with only the top corners rounded (20) and a white background, for choosing
         * a cancellation reason. Bit 2 of defaults means reason was omitted. In that case, an
         * empty string is used.
         */
        @JvmStatic
        fun cancellationReasonSheet(
            cancellation: Cancellation,
            reason: String?,
            onDismissCancellation: () -> Unit,
            onSubmitClickedForCancellation: (Any?, Any?) -> Unit,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(-653400005)
            // When bit 2 is clear, reason must be non-null, or the !! throws.
            val currentReason: String = if ((defaults and 2) != 0) {
                ""
            } else {
                reason!!
            }
            composerImpl.U(-492369756)
            var selectedSlot = composerImpl.K()
            val empty = r0.m_2.a
            if (selectedSlot === empty) {
                // Initial selection: an empty reason selects nothing, a reason found in
                // cancellation.reasons selects itself, and any other text selects addnReason. For
                // example, "Driver late" outside the list selects addnReason, while
                // reasonTextState keeps "Driver late".
                selectedSlot = ra.c_2.A(
                    if (currentReason.length != 0) {
                        if (cancellation.reasons.contains(currentReason)) currentReason else cancellation.addnReason
                    } else {
                        ""
                    }
                )
                composerImpl.g0(selectedSlot)
            }
            composerImpl.t(false)
            val selectedReasonState = selectedSlot as j1_2
            composerImpl.U(-492369756)
            var reasonTextSlot = composerImpl.K()
            if (reasonTextSlot === empty) {
                // Both states are created only while their slots are empty. A later call with a
                // different reason does not reset the selection or the text.
                reasonTextSlot = ra.c_2.A(currentReason)
                composerImpl.g0(reasonTextSlot)
            }
            composerImpl.t(false)
            val reasonTextState = reasonTextSlot as j1_2
            val sheetModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.d_2.c(d1.l_2.b, 1.0f),
                0.0f, 5f, 1
            )
            val cornerRadius = 20f
            // Corner sizes are passed as 20, 20, 0 and 0, so only the top edge is rounded before
            // the white fill is drawn.
            val backgroundModifier = androidx.compose.foundation.a_2.d(
                androidx.compose.ui.draw.a_2.b(
                    sheetModifier,
                    i0.f_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                ), la.p_2.j(R.color.white, composerImpl), i0_2.a
            )
            // v.a_2.h opens the two groups with keys -270267587 and -3687241 and returns the
            // current slot. The same sentinel test as in selectableItemRow then decides whether a
            // new measurer is created.
            val measurerSlot = v.a_2.h(composerImpl, -270267587, -3687241)
            val measurer = (if (measurerSlot === empty) v.a_2.t(composerImpl) else measurerSlot) as y2.b0_2
            composerImpl.t(false)
            composerImpl.U(-3687241)
            val scopeSlot = composerImpl.K()
            val layoutScope = (if (scopeSlot === empty) v.a_2.s(composerImpl) else scopeSlot) as y2.u_2
            composerImpl.t(false)
            composerImpl.U(-3687241)
            var remeasureSlot = composerImpl.K()
            if (remeasureSlot === empty) {
                remeasureSlot = ra.c_2.A(false)
                composerImpl.g0(remeasureSlot)
            }
            composerImpl.t(false)
            val pair = ze.i_2.l(layoutScope, remeasureSlot as j1_2, measurer, composerImpl)
            val measurePolicy = pair.first as w1.l0_2
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = pair.second as () -> Unit
            androidx.compose.ui.layout.a_2.a(
                v.a_2.f(measurer, 10, backgroundModifier, false),
                yh.m_2.s(
                    composerImpl, -819894182,
                    b8.e2_2(
                        layoutScope, onHelpersChanged, selectedReasonState, cancellation, reasonTextState,
                        onDismissCancellation, changed, onSubmitClickedForCancellation
                    )
                ), measurePolicy,
                composerImpl, 48, 0
            )
            composerImpl.t(false)
            val scope: a2_2? = composerImpl.v()
            if (scope != null) {
                // The restart lambda receives currentReason, not the original reason, together
                // with the original defaults.
                scope.d = e0.d0_2(cancellation, currentReason, onDismissCancellation, onSubmitClickedForCancellation, changed, defaults)
            }
        }

        /**
         * A full-width bar 80 high with a tiffanyTeal background that calls onWalletClick when
         * tapped. No dirty bits are computed here, so the body runs on every pass.
         */
        @JvmStatic
        fun walletSection(viewState: y8.q_2, onWalletClick: () -> Unit, composer: r0.n_2, changed: Int) {
            val composerImpl = composer as r_2
            composerImpl.V(1309319724)
            val barModifier = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.d(d1.l_2.b, 80f),
                1.0f
            )
            composerImpl.U(1157296644)
            val clickChanged = composerImpl.g(onWalletClick)
            var clickSlot = composerImpl.K()
            val empty = r0.m_2.a
            // w8.s_2(onWalletClick, 4) is cached in a slot and replaced only when onWalletClick
            // changes or the slot is empty.
            if (clickChanged || clickSlot === empty) {
                clickSlot = w8.s_2(onWalletClick, 4)
                composerImpl.g0(clickSlot)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            val backgroundModifier = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.a_2.i(barModifier, clickSlot as () -> Unit),
                la.p_2.j(R.color.tiffanyTeal, composerImpl), i0_2.a
            )
            val measurerSlot = v.a_2.h(composerImpl, -270267587, -3687241)
            val measurer = (if (measurerSlot === empty) v.a_2.t(composerImpl) else measurerSlot) as y2.b0_2
            composerImpl.t(false)
            composerImpl.U(-3687241)
            val scopeSlot = composerImpl.K()
            val layoutScope = (if (scopeSlot === empty) v.a_2.s(composerImpl) else scopeSlot) as y2.u_2
            composerImpl.t(false)
            composerImpl.U(-3687241)
            var remeasureSlot = composerImpl.K()
            if (remeasureSlot === empty) {
                remeasureSlot = ra.c_2.A(false)
                composerImpl.g0(remeasureSlot)
            }
            composerImpl.t(false)
            val pair = ze.i_2.l(layoutScope, remeasureSlot as j1_2, measurer, composerImpl)
            val measurePolicy = pair.first as w1.l0_2
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = pair.second as () -> Unit
            // The layout content is x8.a_2 with the layout scope, the callback and viewState, so
            // everything drawn inside the bar comes from viewState.
            androidx.compose.ui.layout.a_2.a(
                v.a_2.f(measurer, 27, backgroundModifier, false),
                yh.m_2.s(composerImpl, -819894182, x8.a_2(layoutScope, onHelpersChanged, viewState, 0)),
                measurePolicy, composerImpl, 48, 0
            )
            composerImpl.t(false)
            val scope: a2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = w8.j_2(viewState, onWalletClick, changed, 1)
            }
        }

        /**
         * Screen with a header and a map section for choosing a location. Bits in defaults mark
         * omitted arguments: 1 for initialLocation, 2 for viewModel, 4 for onLocationPicked, 8 for
         * onBackClick. Missing location and model values are filled in before the body runs.
         */
        @JvmStatic
        fun locationPickerScreen(
            initialLocation: x7.f_2?,
            viewModel: p9.s_2?,
            onLocationPicked: (Any?) -> Unit,
            onBackClick: () -> Unit,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(614668076)
            // For each parameter marked in defaults, its dirty group is set to a fixed value (2,
            // 0x10, 0x180, 0xc00). That group then never asks the composer whether the argument
            // changed.
            val defaultLocation = defaults and 1
            var dirty: Int = if (defaultLocation != 0) {
                changed or 2
            } else {
                changed
            }
            val defaultViewModel = defaults and 2
            if (defaultViewModel != 0) {
                dirty = dirty or 0x10
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(onLocationPicked)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(onBackClick)) 2048 else 1024)
            }
            var location = initialLocation
            var model = viewModel
            // 0x16db masks all four groups, and 1170 is 2 + 16 + 128 + 1024. Bypassing the body
            // therefore also requires both initialLocation and viewModel to have been omitted.
            if ((defaults and 3) == 3 && (dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                composerImpl.R()
                // On this path P() is called and the default values are not recomputed. The dirty
                // bits of any defaulted parameters are still cleared.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                    if (defaultLocation != 0) {
                        dirty = dirty and 0xe.inv()
                    }
                    if (defaultViewModel != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    // An omitted location becomes fa.o_2.i.
                    if (defaultLocation != 0) {
                        location = fa.o_2.i
                        dirty = dirty and 0xe.inv()
                    }
                    if (defaultViewModel != 0) {
                        composerImpl.U(1729797275)
                        // An omitted view model is obtained from the current owner. A missing
                        // owner throws IllegalStateException. Creation extras come from the owner
                        // only when it is an androidx.lifecycle.j_2. Otherwise w4.a_2.b is used.
                        val owner: l1_2 = x4.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val extras: w4.c_2 = if (owner is androidx.lifecycle.j_2) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            w4.a_2.b
                        }
                        val created: d1_2 = la.j_2.G(p9.s_2::class, owner, extras, composerImpl)
                        composerImpl.t(false)
                        model = created as p9.s_2
                        dirty = dirty and 0x70.inv()
                    }
                }
                composerImpl.u()
                // If viewModel was passed as null without setting bit 2 of defaults, this !!
                // throws.
                val uiState: j1_2 = id.d_2.L(model!!.x, composerImpl)
                val density = composerImpl.m(z1.q1_2.e) as s2.b_2
                composerImpl.U(-492369756)
                var offsetSlot = composerImpl.K()
                val empty = r0.m_2.a
                if (offsetSlot === empty) {
                    offsetSlot = tc.a_2.w(0.0f)
                    composerImpl.g0(offsetSlot)
                }
                composerImpl.t(false)
                val offsetState = offsetSlot as g1_2
                composerImpl.U(-492369756)
                var sizeSlot = composerImpl.K()
                if (sizeSlot === empty) {
                    sizeSlot = ra.c_2.A(s2.e_2(0))
                    composerImpl.g0(sizeSlot)
                }
                composerImpl.t(false)
                val sizeState = sizeSlot as j1_2
                composerImpl.U(-492369756)
                var animatableSlot = composerImpl.K()
                if (animatableSlot === empty) {
                    animatableSlot = w.e_2.a(0.0f)
                    composerImpl.g0(animatableSlot)
                }
                composerImpl.t(false)
                val animatable = animatableSlot as w.d_2
                composerImpl.U(-1911106014)
                val saver = zh.k_2.h
                val cameraState = com.bumptech.glide.c_2.v(arrayOf<Any>(), saver, null, p9.e_2(0), composerImpl, 0) as zh.k_2
                composerImpl.t(false)
                // Seeds the address text from location.b only while the state's k is null or
                // empty. A user-entered address is never overwritten.
                val address = (uiState.value as ConfirmPickupViewState).k
                if ((address == null || address.length == 0) && location != null) {
                    (uiState.value as ConfirmPickupViewState).k = location.b
                }
                // Flag i is cleared before the camera moves, so the jump to the location at zoom
                // 16 happens once per time i is set, not on every pass. location.a must be
                // non-null here.
                if (location != null && (uiState.value as ConfirmPickupViewState).i) {
                    (uiState.value as ConfirmPickupViewState).i = false
                    val position = CameraPosition.fromLatLngZoom(
                        LatLng(location.a!!.latitude, location.a!!.longitude),
                        16.0f
                    )
                    cameraState.g(position)
                }
                val context = composerImpl.m(LocalContext) as Context
                // q0_2.c receives cameraState.e() together with p9.f_2, which is built from the
                // camera state, the model and the context.
                q0_2.c(cameraState.e(), p9.f_2(cameraState, model, context, null), composerImpl)
                val companion = d1.l_2.b
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                composerImpl.U(-483455358)
                val columnPolicy = b0.w_2.a(b0.k_2.c, d1.a_2.g, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap: u1_2 = composerImpl.p()
                val nodeFactory = y1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(fillMaxSize)
                if (composerImpl.a !is r0.e_2) {
                    ra.c_2.w()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                ml.j0_2.D(composerImpl, columnPolicy, y1.l_2.e)
                ml.j0_2.D(composerImpl, localMap, y1.l_2.d)
                val setCompositeKeyHash = y1.l_2.f
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    v.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                v.a_2.w(0, skippableContent, q2_2(composerImpl), composerImpl, 2058660585)
                val backgroundModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                    la.p_2.j(R.color.bgColor, composerImpl), i0_2.a
                )
                composerImpl.U(1618982084)
                // The size callback p9.g_2 captures the density plus the offset and size states.
                // It is rebuilt whenever any of the three changes, so it never works with an old
                // density.
                val sizeChanged = composerImpl.g(offsetState) or composerImpl.g(sizeState) or composerImpl.g(density)
                var sizeCallbackSlot = composerImpl.K()
                if (sizeChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = p9.g_2(density, offsetState, sizeState, 0)
                    composerImpl.g0(sizeCallbackSlot)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val headerModifier = androidx.compose.ui.layout.a_2.k(backgroundModifier, sizeCallbackSlot as (Any?) -> Unit)
                composerImpl.U(-270267587)
                composerImpl.U(-3687241)
                val measurerSlot = composerImpl.K()
                val measurer = (if (measurerSlot === empty) v.a_2.t(composerImpl) else measurerSlot) as y2.b0_2
                composerImpl.t(false)
                composerImpl.U(-3687241)
                val scopeSlot = composerImpl.K()
                val layoutScope = (if (scopeSlot === empty) v.a_2.s(composerImpl) else scopeSlot) as y2.u_2
                composerImpl.t(false)
                composerImpl.U(-3687241)
                var remeasureSlot = composerImpl.K()
                if (remeasureSlot === empty) {
                    remeasureSlot = ra.c_2.A(false)
                    composerImpl.g0(remeasureSlot)
                }
                composerImpl.t(false)
                val pair = ze.i_2.l(layoutScope, remeasureSlot as j1_2, measurer, composerImpl)
                val measurePolicy = pair.first as w1.l0_2
                @Suppress("UNCHECKED_CAST")
                val onHelpersChanged = pair.second as () -> Unit
                // The header's content z0.a_2 receives onBackClick and uiState. The header uses
                // its own measurer, scope and state, separate from the map section's.
                androidx.compose.ui.layout.a_2.a(
                    md.y_2.h(measurer, 9, headerModifier, false),
                    yh.m_2.s(composerImpl, -819894182, z0.a_2(layoutScope, onHelpersChanged, onBackClick, uiState, 5)),
                    measurePolicy, composerImpl, 48, 0
                )
                composerImpl.t(false)
                composerImpl.U(-270267587)
                composerImpl.U(-3687241)
                val mapMeasurerSlot = composerImpl.K()
                val mapMeasurer = (if (mapMeasurerSlot === empty) v.a_2.t(composerImpl) else mapMeasurerSlot) as y2.b0_2
                composerImpl.t(false)
                composerImpl.U(-3687241)
                val mapScopeSlot = composerImpl.K()
                val mapLayoutScope = (if (mapScopeSlot === empty) v.a_2.s(composerImpl) else mapScopeSlot) as y2.u_2
                composerImpl.t(false)
                composerImpl.U(-3687241)
                var mapRemeasureSlot = composerImpl.K()
                if (mapRemeasureSlot === empty) {
                    mapRemeasureSlot = ra.c_2.A(false)
                    composerImpl.g0(mapRemeasureSlot)
                }
                composerImpl.t(false)
                val mapPair = ze.i_2.l(mapLayoutScope, mapRemeasureSlot as j1_2, mapMeasurer, composerImpl)
                val mapMeasurePolicy = mapPair.first as w1.l0_2
                @Suppress("UNCHECKED_CAST")
                val onMapHelpersChanged = mapPair.second as () -> Unit
                // The map section's content gets the camera state, uiState, onLocationPicked and
                // the full dirty bits.
                androidx.compose.ui.layout.a_2.a(
                    e2.l_2.a(companion, false, b9.a_2(mapMeasurer, 10)),
                    yh.m_2.s(
                        composerImpl, -819894182,
                        v2.l_2(mapLayoutScope, onMapHelpersChanged, cameraState, uiState, onLocationPicked, dirty)
                    ),
                    mapMeasurePolicy, composerImpl, 48, 0
                )
                v.a_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            val scope: a2_2? = composerImpl.v()
            if (scope != null) {
                // The restart lambda captures location and model after defaults were applied,
                // together with the original changed and defaults.
                scope.d = e0.d0_2(location, model, onLocationPicked, onBackClick, changed, defaults)
            }
        }

        /**
         * Draws a row of star icons. Defaults bits 1, 2, 4 and 8 mark an omitted modifier, rating,
         * starCount or starColor. These fall back to d1.l_2.b, 2.0, 5 and R.color.yellow.
         */
        @JvmStatic
        fun ratingBar(
            modifier: d1.o_2?,
            rating: Double,
            starCount: Int,
            starColor: Long,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(316761073)
            val defaultModifier = defaults and 1
            var currentModifier = modifier
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultRating = defaults and 2
            if (defaultRating != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // The rating is compared with the previous value returned by D(). Equal doubles
                // add 16. Otherwise the new rating is written with h0 and 32 is added.
                val previous = composerImpl.D()
                val ratingBits: Int
                if (previous is Double && rating == previous) {
                    ratingBits = 16
                } else {
                    composerImpl.h0(rating)
                    ratingBits = 32
                }
                dirty = dirty or ratingBits
            }
            val defaultStarCount = defaults and 4
            if (defaultStarCount != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.e(starCount)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                val colorBits = if ((defaults and 8) == 0 && composerImpl.f(starColor)) 2048 else 1024
                dirty = dirty or colorBits
            }
            var currentRating = rating
            var currentStarCount = starCount
            var currentColor = starColor
            // 1170 is 2 + 16 + 128 + 1024, the unchanged value for all four groups. Only then, and
            // if B() is true, is the body bypassed.
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                composerImpl.R()
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    // Defaults are applied only on this path. After P() above, the values passed
                    // in are kept unchanged.
                    if (defaultModifier != 0) {
                        currentModifier = d1.l_2.b
                    }
                    if (defaultRating != 0) {
                        currentRating = 2.0
                    }
                    if (defaultStarCount != 0) {
                        currentStarCount = 5
                    }
                    if ((defaults and 8) != 0) {
                        currentColor = la.p_2.j(R.color.yellow, composerImpl)
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                composerImpl.u()
                // Filled stars use the integer part of the rating, and outline stars use the
                // integer part of starCount minus rating. For 3.7 of 5 that gives 3 filled and 1
                // outline, 4 stars in total. For 6.0 of 5, remaining is -1.0, so 6 filled and no
                // outline.
                val remaining = currentStarCount - currentRating
                composerImpl.U(693286680)
                val rowPolicy = b0.b1_2.a(b0.k_2.a, d1.a_2.e, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap: u1_2 = composerImpl.p()
                val nodeFactory = y1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(currentModifier)
                // The shifted bits land above 0x1c00 and are masked away, so packedChanged always
                // equals 6. The value passed to v.a_2.w, (6 shr 3) and 0x70, is therefore 0.
                val packedChanged = (((((dirty and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composerImpl.a !is r0.e_2) {
                    ra.c_2.w()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                ml.j0_2.D(composerImpl, rowPolicy, y1.l_2.e)
                ml.j0_2.D(composerImpl, localMap, y1.l_2.d)
                val setCompositeKeyHash = y1.l_2.f
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    v.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                v.a_2.w((packedChanged shr 3) and 0x70, skippableContent, q2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.U(-777445270)
                // toInt truncates toward zero, so 2.9 draws 2 filled stars. A negative rating
                // draws none.
                val filledStars = currentRating.toInt()
                for (index in 0 until filledStars) {
                    p0.r1_2.a(
                        ra.c_2.E(R.drawable.ic_star, composerImpl), null, null, currentColor, composerImpl,
                        (dirty and 0x1c00) or 0x38, 4
                    )
                }
                composerImpl.t(false)
                composerImpl.U(399907426)
                val emptyStars = remaining.toInt()
                for (index in 0 until emptyStars) {
                    p0.r1_2.a(
                        ra.c_2.E(R.drawable.ic_star_unfilled, composerImpl), null, null, currentColor, composerImpl,
                        (dirty and 0x1c00) or 0x38, 4
                    )
                }
                v.a_2.A(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            val scope: a2_2? = composerImpl.v()
            if (scope != null) {
                scope.d = r8.c_2(currentModifier, currentRating, currentStarCount, currentColor, changed, defaults)
            }
        }

        /**
         * Writes runs of alternating booleans into target, starting at pos with startColor, one
         * run per pattern entry. It returns the number of cells written. For pattern [2, 1, 3]
         * with true at pos 0, it writes T T F T T T and returns 6.
         */
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            var position = pos
            var color = startColor
            var numAdded = 0
            // The loop never checks bounds, so target needs pos plus the sum of pattern cells.
            // Otherwise ArrayIndexOutOfBoundsException is thrown partway through.
            for (length in pattern) {
                var j = 0
                while (j < length) {
                    target[position] = color
                    j++
                    position++
                }
                numAdded += length
                // Toggles the color after every run, including a zero-length run, so a 0 entry
                // swaps which color the next run gets.
                color = color xor true
            }
            return numAdded
        }

        /**
         * Walks from the view up through parents that are Views and returns the first owner stored
         * under R.id.view_tree_lifecycle_owner. It returns null when no view carries one, or when
         * the walk reaches a parent that is not a View.
         */
        @JvmStatic
        fun findViewTreeLifecycleOwner(view: View): androidx.lifecycle.u_2? =
            generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? androidx.lifecycle.u_2 }
                .firstOrNull()

        /**
         * Passing null clears the tag, so findViewTreeLifecycleOwner then continues searching
         * through this view's ancestors.
         */
        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, owner: androidx.lifecycle.u_2?) {
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * Compares the view's resolved layoutDirection with View.LAYOUT_DIRECTION_RTL.
         */
        @JvmStatic
        fun isRtl(view: View): Boolean {
            a1_2.a
            return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        /**
         * Reads the charset parameter from the "Content-Type" header. The lookup is case-sensitive
         * on both the header name and the word "charset". Without it, the result is "utf-8".
         */
        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            val contentType = headers?.get("Content-Type")
            if (contentType != null) {
                val params = contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Index 0 is the media type and is skipped. For "text/html; charset=ISO-8859-1",
                // the second piece is trimmed, split on "=", and gives "ISO-8859-1".
                for (i in 1 until params.size) {
                    val pair = params[i].trim().split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Only exact key/value pairs count. "charset" with no "=" splits into one
                    // piece and is ignored. A quoted value keeps its quotes.
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
            }
            return "utf-8"
        }

        /**
         * Builds a cache entry from the response's headers and times. It returns null when there
         * are no headers, or when Cache-Control contains no-cache or no-store.
         */
        @JvmStatic
        fun parseCacheHeaders(response: y6.g_2): y6.a_2? {
            val now = System.currentTimeMillis()

            // Date, Expires and Last-Modified all go through parseDateAsEpoch, so a missing or
            // unparsable value becomes 0.
            val headers = response.c ?: return null

            val dateStr = headers["Date"] as String?
            val serverDate = if (dateStr != null) parseDateAsEpoch(dateStr) else 0L
            val cacheControl = headers["Cache-Control"] as String?
            var maxAge: Long
            var staleWhileRevalidate: Long
            var mustRevalidate = false

            var hasCacheControl = false
            maxAge = 0
            staleWhileRevalidate = 0
            if (cacheControl != null) {
                hasCacheControl = true
                val tokens: Array<String?> =
                    cacheControl.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (i in tokens.indices) {
                    val token = tokens[i]!!.trim { it <= ' ' }
                    // The first no-cache or no-store token ends parsing at once, even if max-age
                    // appeared earlier in the header.
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    } else if (token.startsWith("max-age=")) {
                        // A non-numeric max-age leaves the previous value in place, which is 0
                        // unless an earlier max-age token set it. The same applies to
                        // stale-while-revalidate below.
                        try {
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
            }

            val expiresStr = headers["Expires"] as String?
            val serverExpires = if (expiresStr != null) parseDateAsEpoch(expiresStr) else 0L
            val lastModifiedStr = headers["Last-Modified"] as String?
            val lastModified =
                if (lastModifiedStr != null) parseDateAsEpoch(lastModifiedStr) else 0L
            val serverEtag = headers["ETag"] as String?
            // Расчет времен жизни записи кэша в миллисекундах
            val ttl: Long
            val softTtl: Long
            // With Cache-Control present, the expiry times come only from it, and Expires is
            // ignored. For max-age=60, stale-while-revalidate=30 and no revalidate flag: ttl = now
            // + 60000 and softTtl = now + 90000. With must-revalidate, both are now + 60000.
            if (hasCacheControl) {
                ttl = now + maxAge * 1000
                softTtl = if (mustRevalidate) ttl else ttl + staleWhileRevalidate * 1000
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                softTtl = now + (serverExpires - serverDate)
                ttl = softTtl
            } else {
                softTtl = 0
                ttl = 0
            }

            val entry = y6.a_2()
            entry.a = response.b
            entry.b = serverEtag
            entry.f = ttl
            entry.e = softTtl
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            entry.h = response.d

            return entry
        }

        /**
         * Parses an HTTP date in the RFC 1123 form, in GMT, and returns epoch milliseconds. Any
         * parse failure returns 0.
         */
        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            try {
                // Parse date in RFC1123 format if this header contains one
                val dateFormat: DateFormat =
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                return dateFormat.parse(dateStr).time
            } catch (e: ParseException) {
                // Date in invalid format, fallback to 0
                if (dateStr == "0" || dateStr == "-1") {
                    y6.s_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                } else {
                    Log.e("Volley", y6.s_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                }
                return 0
            }
        }

        /**
         * Deletes everything beneath fileOrDirectory, recursing into a child first when
         * fileSystem.h(child).c is true. Only children are passed to d, so fileOrDirectory itself
         * stays.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteRecursively(fileSystem: x5.g_2, fileOrDirectory: a0_2) {
            // A directory that cannot be listed because it is not found counts as already empty,
            // and the method returns without error.
            val children = try {
                fileSystem.g(fileOrDirectory)
            } catch (_: FileNotFoundException) {
                return
            }
            var ioException: IOException? = null
            // One failing child does not stop the loop. The remaining siblings are still
            // attempted.
            for (child in children) {
                try {
                    if (fileSystem.h(child).c) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.d(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept. Later ones are dropped, so the thrown
                    // error reflects the earliest failure.
                    if (ioException == null) ioException = e
                }
            }

            // The error is thrown after every child has been tried, so a partial deletion is still
            // reported to the caller.
            if (ioException != null) {
                throw ioException
            }
        }

        /**
         * Keeps keys whose value is non-null with both b and c false, then keeps only those for
         * which isArgumentMissing returns true. The result follows the map's insertion order,
         * because filterValues returns a LinkedHashMap.
         */
        @JvmStatic
        fun filterMissingArguments(
            map: LinkedHashMap<String, c5.g_2?>,
            isArgumentMissing: (String) -> Boolean
        ): ArrayList<String> {
            val filteredMap = map.filterValues { it != null && !it.b && !it.c }
            return ArrayList(filteredMap.keys.filter { key ->
                isArgumentMissing(key)
            })
        }
    }

    /**
     * Must return one entry per module, true for a set module, with no margin included. g adds the
     * margin and scales the result.
     */
    abstract fun encodeBits(str: String): BooleanArray

    /**
     * Total quiet-zone width in modules added by g. It is split between both sides and can be
     * replaced per call through the MARGIN hint.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    abstract fun onEventReceived(event: zi.c_2)

    /**
     * Renders contents as vertical bars. It throws on empty contents or a negative width or
     * height. A height of 0 becomes 1, and a width smaller than the code plus its margin grows to
     * fit.
     */
    override fun g(
        contents: String,
        format: Int,
        width: Int,
        height: Int,
        hints: Map<*, *>?
    ): ci.b_2 {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else if (width >= 0 && height >= 0) {
            var margin = this.getDefaultMargin()
            // The hint value is converted with toString().toInt(), so a value that is not a whole
            // number throws NumberFormatException.
            if (hints != null && hints.containsKey(ai.b_2.MARGIN)) {
                margin = hints[ai.b_2.MARGIN].toString().toInt()
            }

            val code = this.encodeBits(contents)
            val inputWidth = code.size
            val fullWidth = margin + inputWidth
            // For 95 modules with margin 10 and width 200, fullWidth is 105 and outputWidth stays
            // 200. With width 0, outputWidth becomes 105.
            val outputWidth = Math.max(width, fullWidth)
            val outputHeight = Math.max(1, height)
            // Integer division gives each module a whole number of pixels. 200 / 105 is 1, so the
            // leftover 105 pixels become padding.
            val multiple = outputWidth / fullWidth
            // Centers the bars. For the 200-wide case, (200 - 95 * 1) / 2 = 52, so the first
            // module starts at x = 52.
            var leftPadding = (outputWidth - inputWidth * multiple) / 2
            val output = ci.b_2(outputWidth, outputHeight)

            var inputX = 0
            while (inputX < inputWidth) {
                // Each set module calls output.c with its start column, top 0, width multiple and
                // the full output height. Unset modules are skipped, but the x position still
                // advances.
                if (code[inputX]) {
                    output.c(leftPadding, 0, multiple, outputHeight)
                }
                inputX++
                leftPadding += multiple
            }

            return output
        } else {
            throw IllegalArgumentException("Negative size is not allowed. Input: ${width}x$height")
        }
    }
}
