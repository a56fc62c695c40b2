/*
 * Gives one untyped holder field many roles. Each constructor stores a different object in it, and
 * each method casts holder to the type it needs, so a method works only on an instance built by
 * the matching constructor. The roles include joining query pairs, checking database names,
 * logging profile-install results, merging input changes with saved per-id state, running a block
 * under a watched snapshot, collecting items and setting Region bounds.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.google.android.material.sidesheet.SideSheetBehavior
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.IOException
import java.io.StringReader
import java.util.concurrent.CancellationException
import org.schabi.newpipe.extractor.Page

class ObjectHolder : oa1, ComponentSupplier, ga3, f52, e33, ot3, mc3 {

    /**
     * Set by each constructor; only runAndWatch reassigns it, when it promotes a jp3 manager to an
     * ic2.
     */
    @JvmField
    var holder: Any? = null

    constructor(i: Int) {
        when (i) {
            17 -> {
                holder = if (Build.VERSION.SDK_INT >= 28) {
                    wt2(3)
                } else {
                    wv(21)
                }
            }
            18 -> {
                holder = e22(null)
            }
            22 -> {
                holder = Region()
            }
            else -> {
                val store = d42()
                holder = store
                // g is read before it is set, so b13.a is reached only when f is false and g was
                // already true; after a() the store has g set.
                if (!store.f) {
                    if (store.g) {
                        b13.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.g = true
                }
            }
        }
    }

    // gravity-based deceleration scaled by the density
    constructor(derivative: jl0) {
        val friction = mt3.a
        val decay = nl(0)
        decay.a = friction
        // The three constants multiply to about 51890.2, so a derivative.b() of 2.0 gives decay.b
        // of about 103780.4.
        decay.b = derivative.b() * 386.0878f * 160.0f * 0.84f
        holder = decay
    }

    constructor(delegate: ey3) {
        holder = delegate
    }

    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = rs3(view)
            helper.b = view
            holder = helper
        } else {
            holder = te0(view)
        }
    }

    constructor(behavior: SideSheetBehavior<*>) {
        holder = behavior
        tl3(1, this)
    }

    @Throws(IOException::class)
    fun appendQuery(sb: StringBuilder, iterator: Iterator<Map.Entry<*, *>>) {
        // The cast runs before hasNext, so a holder that is not a jo1 fails even for an empty
        // iterator. Only later pairs get delegate.a first: (x,1),(y,2) give c(x)=c(1), then
        // delegate.a, then c(y)=c(2).
        val delegate = holder as jo1
        if (iterator.hasNext()) {
            val entry = iterator.next()
            sb.append(jo1.c(entry.key))
            sb.append("=")
            sb.append(jo1.c(entry.value))

            while (iterator.hasNext()) {
                sb.append(delegate.a)

                val entry2 = iterator.next()
                sb.append(jo1.c(entry2.key))
                sb.append("=")
                sb.append(jo1.c(entry2.value))
            }
        }
    }

    override fun b(key: Any?, value: Any?): Any? {
        return (holder as h71).apply(value)
    }

    override fun c(name: String): lc3? {
        val delegate = holder as ey3
        val databaseName = delegate.databaseName
        // A null databaseName means in-memory, so only :memory: is accepted and a request for
        // app.db gets null. A named driver accepts an equal name, or one that gives the same
        // lv3.T0 result with '/'; any other name is reported and gets null.
        if (databaseName == null) {
            if (name != ":memory:") {
                mm.h(c72.C("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."))
                return null
            }
        } else if (databaseName != name && lv3.T0('/', databaseName, databaseName) != lv3.T0('/', name, name)) {
            u43.m("This driver is configured to open a database named '", delegate.databaseName, "' but '", name, "' was requested.")
            return null
        }
        return ay3(delegate.writableDatabase)
    }

    override fun d(rule: pt3, sequence: CharSequence): Iterator<*> {
        return nt3(this, rule, sequence, 0)
    }

    @Throws(no1::class)
    fun parseJson(s: String): Any? {
        val reader = StringReader(s)
        val jsonReader = qo1(reader)
        return db(jsonReader).m(holder as Class<*>)
    }

    override fun g(): Boolean = true

    override fun i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun j(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log at error level with data as the Throwable, so data must then be a
        // Throwable or null. All other codes log at debug, and unmapped codes log an empty
        // message. Every code, mapped or not, reaches setResultCode.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (holder as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * previous keeps, for each id, the time, position and pressed flag from its latest change, and
     * keeps them only while that change was down.
     */
    fun mergeStreams(event: qj1, density: c9): hm1 {
        val previous = holder as e22
        val changes = event.f as List<*>
        val newEntities = e22(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as wz2
            val id = change.a
            val saved = previous.b(id) as vz2?
            val previousTime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // An id with no saved entry uses its own current time and position as the previous
            // values, and false as previously pressed.
            if (saved == null) {
                previousTime = change.b
                previousPosition = change.d
                previousPressed = false
            } else {
                previousTime = saved.a
                previousPressed = saved.c
                previousPosition = density.E(saved.b)
            }
            val changeId = change.a
            newEntities.e(
                changeId,
                uz2(
                    changeId,
                    change.b,
                    change.d,
                    change.e,
                    change.f,
                    previousTime,
                    previousPosition,
                    previousPressed,
                    change.g,
                    change.i,
                    change.j,
                    change.k,
                    change.l,
                    change.m
                )
            )
            // The saved entry changes only after the uz2 is built, so each record carries earlier
            // state; if one event lists the same down id twice, the second change sees the first
            // one's values. Up changes drop the id.
            val down = change.e
            if (down) {
                previous.e(id, vz2(change.b, change.c, down))
            } else {
                previous.f(id)
            }
        }
        return hm1(newEntities, event)
    }

    fun runAndWatch(scope: vx, block: j61): Any? {
        if ((holder as p70?) == null) {
            a13.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = holder as p70?
        if (manager is jp3) {
            val current = manager.f
            if (current != null && !current.equals(scope)) {
                val promoted = ic2()
                val channel = manager.f
                if (channel == null) {
                    a13.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val set = manager.d
                val entries = promoted.c
                if (set == null) {
                    val single = manager.b!!
                    entries.add(fc2(single, channel))
                } else {
                    // walk the occupied slots of the hash set's control bytes
                    val elements = set.b
                    val metadata = set.a
                    // lastIndex is size - 2, so the last long is never read. count is 8 before
                    // lastIndex and 7 at it, where the loop stops: with three longs, group 0 reads
                    // 8 bytes and group 1 reads at most 7.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // A group whose test equals the all-high-bits mask is skipped without
                            // reading its bytes.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A byte below 128 marks a filled slot, whose element sits at
                                    // index i * 8 + j.
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        entries.add(fc2(element, channel))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                promoted.d()
                manager.e()
                holder = promoted
            }
        }
        // watcher.c(scope) runs before the block, and watcher.d() runs only after the block
        // returns normally. An exception skips d() but still restores the previous snapshot
        // through ur3.q and then calls snapshot.c().
        val watcher = holder as p70
        val observer = watcher.j(scope)
        val snapshot = as3.j().u(observer)
        watcher.c(scope)
        val result: Any?
        try {
            val previous = snapshot.j()
            try {
                result = block.invoke()
            } finally {
                ur3.q(previous)
            }
        } finally {
            snapshot.c()
        }
        watcher.d()
        return result
    }

    fun collectItems(inclusive: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val item = holder as bt1
        // The captured values go back to vu0.H in finally, so the restore runs even if reading
        // item state or calling item.o.a throws.
        val current = vu0.u()
        val observer = current?.e()
        val previous = vu0.F(current)
        try {
            val node = if (item.b) item.c else item.e.getValue() as rs1
            if (node != null) {
                val path = s73()
                path.e = 1
                val items = node.k.invoke(inclusive) as List<*>
                val size = items.size
                for (j in 0 until size) {
                    val itemId = items[j] as jq2
                    val scheduler = item.o
                    val lineIndex = (itemId.e as Number).toInt()
                    val constraints = (itemId.f as ia0).a
                    result.add(scheduler.a(lineIndex, constraints, false, pe(null, path, items, inclusive, node)))
                }
            }
        } finally {
            vu0.H(current, previous, observer)
        }
        return result
    }

    /**
     * bounds a, b, c and d go to Region.set as left, top, right and bottom, so holder must be the
     * Region from constructor code 22.
     */
    fun setRegion(bounds: cl1) {
        (holder as Region).set(bounds.a, bounds.b, bounds.c, bounds.d)
    }

    companion object {
        @JvmStatic
        fun prefetchItem(owner: ObjectHolder, index: Int): bu1 {
            // Only the read of state.f sits inside the vu0 bracket. state.p.a runs after the
            // restore, with index, value.j, state.d and an xe1 of index and value.
            val state = owner.holder as wu1
            val current = vu0.u()
            val observer = current?.e()
            val previous = vu0.F(current)
            val value: su1
            try {
                value = state.f.getValue() as su1
            } finally {
                vu0.H(current, previous, observer)
            }
            return state.p.a(index, value.j, state.d, xe1(index, value))
        }
    }
}
