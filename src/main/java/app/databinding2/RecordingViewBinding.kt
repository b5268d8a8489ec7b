/*
 * Binds a ConcealViewModel's 24 LiveData fields and eight click actions to a screen of images,
 * texts, progress bars, a list and visualizers, using the data binding runtime. Views are found
 * once by mapBindings into a 28-slot array, then handed to VisualizerBinding or kept as fields
 * here, and their layout tags are cleared. Each LiveData change reaches onFieldChange, which ORs
 * one bit into mdirtyFlags; setViewModel and invalidateAll set higher bits that mark every field
 * dirty. executeBindings then takes and clears the flags under the lock, re-reads only the marked
 * fields, re-registers their observers and pushes the values into views through BindingAdapter.
 * Clicks come back through ClickListener ids into handleClick, which forwards them to the view
 * model.
 */
package app.databinding2

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.main.core.databinding.listener.ClickListener
import app.conceal.work.ConcealViewModel

import com.cleveroad.audiovisualization.GLAudioVisualizationView

import common.binding.adapter.BindingAdapter

import ir.selviren.conceal.R
import ir.selviren.conceal.data.Recording
import ir.selviren.conceal.data.capsules.ConcealPercentage
import ir.selviren.conceal.util.cv.VisualizerView

/**
 * The base class receives 24 as its count of observed local fields, matching ids 0 to 23 in
 * onFieldChange, plus most views in the order it expects. The private constructor needs the
 * finished view array, so the public constructor must build it first.
 */
class RecordingViewBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : VisualizerBinding(component, view, 24, os[15] as ImageView?, os[18] as TextView?, os[19] as ProgressBar?, os[6] as ImageView?, os[4] as TextView?, os[5] as ImageView?, os[3] as ImageView?, os[1] as TextView?, os[2] as ImageView?, os[17] as TextView?, os[20] as ImageView?, os[14] as VisualizerView?, os[12] as RecyclerView?, os[21] as TextView?, os[26] as TextView?, os[27] as TextView?, os[25] as TextView?, os[24] as GLAudioVisualizationView?, os[9] as ImageView?, os[10] as TextView?), ClickListener.ClickHandler {
    /**
     * Listener id 3: attached to secondaryAction and routed by handleClick to
     * onSecondaryActionClick.
     */
    val mcallback73: View.OnClickListener
    /**
     * Listener id 1: attached to imagePrevious and routed to onImageClick.
     */
    val mcallback71: View.OnClickListener
    // One bit per observed view model field; 0x2000000 requests a full rebind.
    var mdirtyFlags: Long
    /**
     * Listener id 6: attached to imageCover and routed to onCoverClick.
     */
    val mcallback76: View.OnClickListener
    /**
     * Listener id 4: attached to imageLike and routed to onLikeClick.
     */
    val mcallback74: View.OnClickListener
    /**
     * Slot 0 of the mapped array, the layout root; no field value is bound to it, but its tag is
     * still cleared in init.
     */
    val rootLayout: ConstraintLayout
    /**
     * Listener id 7: attached to textTitle and routed to onTitleClick.
     */
    val mcallback77: View.OnClickListener
    /**
     * Listener id 5: attached to textError and routed to onLikeClick, the same action as id 4.
     */
    val mcallback75: View.OnClickListener
    /**
     * Listener id 2: attached to imagePlay and routed to onImageClick, the same action as id 1.
     */
    val mcallback72: View.OnClickListener
    /**
     * Listener id 8: attached to imageStop and routed to onStopClick.
     */
    val mcallback78: View.OnClickListener
    /**
     * Visibility follows the saving field (bit 512).
     */
    val recordingProgress: ProgressBar
    /**
     * Visibility follows the visible field (bit 32768).
     */
    val statusText: TextView
    /**
     * Visibility follows the started field, together with three other views.
     */
    val divider: View
    /**
     * Text follows labelText (bit 128).
     */
    val counterText: TextView
    /**
     * Receives only the click listener with id 8; no field value is bound to it.
     */
    val imageStop: ImageView
    /**
     * Visibility follows the muted field (bit 524288).
     */
    val processingProgress: ProgressBar
    /**
     * Typed as plain View because it only receives the click listener with id 3.
     */
    val secondaryAction: View

    /**
     * Builds the 28-slot view array for the inflated root, placing the four ids in sViewsWithIds
     * at slots 24 to 27. Passing null as the includes table means no included layouts are bound.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 28, null, sViewsWithIds))

    init {
        // Briefly all bits set; invalidateAll at the end replaces this with the single full-rebind
        // bit before the first pass.
        this.mdirtyFlags = -1
        // Clears the tag the layout gave each bound view, here and for the other mapped views
        // below; the four views from sViewsWithIds are left alone.
        this.imageCover.tag = null
        this.textTitle.tag = null
        this.progressBar.tag = null
        this.imagePlay.tag = null
        this.textTime.tag = null
        this.imageNext.tag = null
        // Fields declared in this class are filled from os here; each slot number must match the
        // layout order used by mapBindings, or the cast fails at construction.
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.recordingProgress = os[11] as ProgressBar
        this.recordingProgress.tag = null
        this.statusText = os[13] as TextView
        this.statusText.tag = null
        this.divider = os[16] as View
        this.divider.tag = null
        this.counterText = os[22] as TextView
        this.counterText.tag = null
        this.imageStop = os[23] as ImageView
        this.imageStop.tag = null
        this.processingProgress = os[7] as ProgressBar
        this.processingProgress.tag = null
        this.secondaryAction = os[8] as View
        this.secondaryAction.tag = null
        this.imagePrevious.tag = null
        this.textElapsed.tag = null
        this.imageRepeat.tag = null
        this.textArtist.tag = null
        this.imageShuffle.tag = null
        this.visualizerView.tag = null
        this.recyclerView.tag = null
        this.textTrack.tag = null
        this.imageLike.tag = null
        this.textError.tag = null
        // Stores this binding on the root view under the data binding id, so the library can look
        // the binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each listener carries the id that handleClick switches on; ids 1 to 8 must match the cases
        // there.
        this.mcallback76 = ClickListener(this, 6)
        this.mcallback72 = ClickListener(this, 2)
        this.mcallback75 = ClickListener(this, 5)
        this.mcallback71 = ClickListener(this, 1)
        this.mcallback78 = ClickListener(this, 8)
        this.mcallback74 = ClickListener(this, 4)
        this.mcallback77 = ClickListener(this, 7)
        this.mcallback73 = ClickListener(this, 3)
        // Schedules the first bind; no view model is set yet, so every field reads as null or its
        // default.
        invalidateAll()
    }

    /**
     * Replaces the flags instead of ORing into them. Every mask in executeBindings includes
     * 0x2000000, so the next pass re-reads all 24 fields and also reattaches the click listeners,
     * which only this bit triggers.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mdirtyFlags = 33554432
        }
        // Asks the base class to schedule executeBindings; called after the lock is released.
        requestRebind()
    }

    /**
     * Any nonzero bit counts, including bits set by onFieldChange that executeBindings has not yet
     * consumed; the read uses the same lock as every writer.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mdirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId changes. Ids 0 to 23
     * must match the ids executeBindings passes to updateLiveDataRegistration. The cast throws if
     * obj is not the expected type; the matching onChange method then marks one bit, and a true
     * result makes the base class schedule a rebind. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                return onChangeRecordingFlag(fieldId)
            }
            1 -> {
                obj as LiveData<*>?
                return onChangeCounter(fieldId)
            }
            // Slots 2 and 18 are cast to MutableLiveData, the rest to LiveData; the cast result
            // itself is not used.
            2 -> {
                obj as MutableLiveData<*>?
                return onChangePaused(fieldId)
            }
            3 -> {
                obj as LiveData<*>?
                return onChangeDuration(fieldId)
            }
            4 -> {
                obj as LiveData<*>?
                return onChangeProgress(fieldId)
            }
            5 -> {
                obj as LiveData<*>?
                return onChangeBitmapInput(fieldId)
            }
            6 -> {
                obj as LiveData<*>?
                return onChangeLabelCount(fieldId)
            }
            7 -> {
                obj as LiveData<*>?
                return onChangeLabelText(fieldId)
            }
            8 -> {
                obj as LiveData<*>?
                return onChangeIndex(fieldId)
            }
            9 -> {
                obj as LiveData<*>?
                return onChangeSaving(fieldId)
            }
            10 -> {
                obj as LiveData<*>?
                return onChangeEnabled(fieldId)
            }
            11 -> {
                obj as LiveData<*>?
                return onChangeSelected(fieldId)
            }
            12 -> {
                obj as LiveData<*>?
                return onChangeLevel(fieldId)
            }
            13 -> {
                obj as LiveData<*>?
                return onChangeRecordings(fieldId)
            }
            14 -> {
                obj as LiveData<*>?
                return onChangeLoading(fieldId)
            }
            15 -> {
                obj as LiveData<*>?
                return onChangeVisible(fieldId)
            }
            16 -> {
                obj as LiveData<*>?
                return onChangeTitle(fieldId)
            }
            17 -> {
                obj as LiveData<*>?
                return onChangeSubtitle(fieldId)
            }
            18 -> {
                obj as MutableLiveData<*>?
                return onChangeStarted(fieldId)
            }
            19 -> {
                obj as LiveData<*>?
                return onChangeMuted(fieldId)
            }
            20 -> {
                obj as LiveData<*>?
                return onChangeColor(fieldId)
            }
            21 -> {
                obj as LiveData<*>?
                return onChangeOutputBitmap(fieldId)
            }
            22 -> {
                obj as LiveData<*>?
                return onChangeEditable(fieldId)
            }
            23 -> {
                obj as LiveData<*>?
                return onChangePercentage(fieldId)
            }
            else -> return false
        }
    }

    /**
     * Bit 0x800000, field 23. Every onChange method here follows this pattern: only fieldId 0, the
     * whole-value change, marks its bit, and any other id returns false with the flags untouched.
     * Bits are ORed, so several changes before one rebind merge into a single pass.
     */
    fun onChangePercentage(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 8388608
        }
        return true
    }

    /**
     * Bit 128, field 7: the next pass rebuilds only counterText's text.
     */
    fun onChangeLabelText(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 128
        }
        return true
    }

    /**
     * Bit 8, field 3: only imageNext's background is redone.
     */
    fun onChangeDuration(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 8
        }
        return true
    }

    /**
     * Bit 64, field 6: only imageLike's background is redone.
     */
    fun onChangeLabelCount(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 64
        }
        return true
    }

    /**
     * Bit 1024, field 10: only imageShuffle's visibility is redone.
     */
    fun onChangeEnabled(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 1024
        }
        return true
    }

    /**
     * Bit 1, field 0: drives the hidden state of textTime and imageNext.
     */
    fun onChangeRecordingFlag(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 1
        }
        return true
    }

    /**
     * Bit 524288, field 19: processingProgress visibility.
     */
    fun onChangeMuted(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 524288
        }
        return true
    }

    /**
     * Bit 512, field 9: recordingProgress visibility.
     */
    fun onChangeSaving(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 512
        }
        return true
    }

    /**
     * Bit 4, field 2: drives the hidden state of textElapsed and imageRepeat.
     */
    fun onChangePaused(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 4
        }
        return true
    }

    /**
     * Bit 2048, field 11: imagePrevious visibility only, not its bitmap.
     */
    fun onChangeSelected(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 2048
        }
        return true
    }

    /**
     * Bit 262144, field 18: one value drives the visibility of four views.
     */
    fun onChangeStarted(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 262144
        }
        return true
    }

    /**
     * Bit 4194304, field 22: visualizerView visibility.
     */
    fun onChangeEditable(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 4194304
        }
        return true
    }

    /**
     * Bit 32768, field 15: statusText visibility.
     */
    fun onChangeVisible(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 32768
        }
        return true
    }

    /**
     * Bit 16384, field 14: textTrack visibility.
     */
    fun onChangeLoading(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 16384
        }
        return true
    }

    /**
     * Bit 2097152, field 21: imagePrevious bitmap only.
     */
    fun onChangeOutputBitmap(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 2097152
        }
        return true
    }

    /**
     * Bit 1048576, field 20: textElapsed text color.
     */
    fun onChangeColor(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 1048576
        }
        return true
    }

    /**
     * Bit 65536, field 16: textElapsed text.
     */
    fun onChangeTitle(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 65536
        }
        return true
    }

    /**
     * Bit 16, field 4: progressBar value.
     */
    fun onChangeProgress(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 16
        }
        return true
    }

    /**
     * Bit 4096, field 12: imageCover bottom margin.
     */
    fun onChangeLevel(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 4096
        }
        return true
    }

    /**
     * Bit 256, field 8: imageCover background.
     */
    fun onChangeIndex(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 256
        }
        return true
    }

    /**
     * Bit 2, field 1: imageCover image resource.
     */
    fun onChangeCounter(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 2
        }
        return true
    }

    /**
     * Bit 8192, field 13: recyclerView items.
     */
    fun onChangeRecordings(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 8192
        }
        return true
    }

    /**
     * Bit 131072, field 17: textError text.
     */
    fun onChangeSubtitle(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 131072
        }
        return true
    }

    /**
     * Bit 32, field 5: imagePlay bitmap.
     */
    fun onChangeBitmapInput(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 32
        }
        return true
    }

    /**
     * Takes a snapshot of the flags and clears them inside the lock, so a change arriving while
     * views update sets a fresh bit and causes another pass. The first stage re-reads each dirty
     * field from the current view model and re-registers its observer; the second stage writes
     * only the views whose masks match. Every mask includes 0x3000000, so a new view model or
     * invalidateAll refreshes everything at once.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mdirtyFlags
            this.mdirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        // Locals keep these defaults when their field is not dirty; this does no harm because each
        // view update below uses the same mask as its read.
        var notRecording = false
        var counter: Int? = null
        var notPaused = false
        var duration: Int? = null
        var progress = 0
        var bitmapInput: Bitmap? = null
        var labelCount: Int? = null
        var labelText: String? = null
        var index: Int? = null
        var saving: Boolean? = null
        var enabled: Boolean? = null
        var selected: Boolean? = null
        var level = 0.0f
        var recordings: List<Recording>? = null
        var loading: Boolean? = null
        var visible: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var started: Boolean? = null
        var muted: Boolean? = null
        var color = 0
        var outputBitmap: Bitmap? = null
        var editable: Boolean? = null
        var percentageText: String? = null
        // True whenever any bit this class sets is present; with a zero snapshot the pass does
        // nothing.
        if ((dirtyFlags and 0x3ffffffL) != 0L) {
            // Example: after onChangeRecordingFlag sets bit 1, 0x1 and 0x3000001 is nonzero, so
            // this block runs and the blocks for the other fields are skipped.
            if ((dirtyFlags and 0x3000001L) != 0L) {
                val data = viewModel?.recordingFlag
                // Moves observer slot 0 to the current LiveData, or drops it when the view model
                // or field is null; this keeps later changes coming back through onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, data)
                // safeUnbox turns a null Boolean into false, so a missing value leaves
                // notRecording true.
                notRecording = !ViewDataBinding.safeUnbox(data?.value)
            }
            if ((dirtyFlags and 0x3000002L) != 0L) {
                val data = viewModel?.counter
                updateLiveDataRegistration(1, data)
                counter = data?.value
            }
            if ((dirtyFlags and 0x3000004L) != 0L) {
                val data = viewModel?.paused
                updateLiveDataRegistration(2, data)
                notPaused = !ViewDataBinding.safeUnbox(data?.value)
            }
            if ((dirtyFlags and 0x3000008L) != 0L) {
                val data = viewModel?.duration
                updateLiveDataRegistration(3, data)
                duration = data?.value
            }
            if ((dirtyFlags and 0x3000010L) != 0L) {
                val data = viewModel?.progress
                updateLiveDataRegistration(4, data)
                // A null view model or value falls back to 0 for the progress bar.
                progress = data?.value ?: 0
            }
            if ((dirtyFlags and 0x3000020L) != 0L) {
                val data = viewModel?.bitmapInput
                updateLiveDataRegistration(5, data)
                bitmapInput = data?.value
            }
            if ((dirtyFlags and 0x3000040L) != 0L) {
                val data = viewModel?.labelCount
                updateLiveDataRegistration(6, data)
                labelCount = data?.value
            }
            if ((dirtyFlags and 0x3000080L) != 0L) {
                val data = viewModel?.labelText
                updateLiveDataRegistration(7, data)
                // String concatenation always produces a String here, so labelText is never null.
                labelText = "" + data?.value
            }
            if ((dirtyFlags and 0x3000100L) != 0L) {
                val data = viewModel?.index
                updateLiveDataRegistration(8, data)
                index = data?.value
            }
            if ((dirtyFlags and 0x3000200L) != 0L) {
                val data = viewModel?.saving
                updateLiveDataRegistration(9, data)
                saving = data?.value
            }
            if ((dirtyFlags and 0x3000400L) != 0L) {
                val data = viewModel?.enabled
                updateLiveDataRegistration(10, data)
                enabled = data?.value
            }
            if ((dirtyFlags and 0x3000800L) != 0L) {
                val data = viewModel?.selected
                updateLiveDataRegistration(11, data)
                selected = data?.value
            }
            if ((dirtyFlags and 0x3001000L) != 0L) {
                val data = viewModel?.level
                updateLiveDataRegistration(12, data)
                // Falls back to 0f, which becomes a zero bottom margin below.
                level = data?.value ?: 0.0f
            }
            if ((dirtyFlags and 0x3002000L) != 0L) {
                val data = viewModel?.recordings
                updateLiveDataRegistration(13, data)
                recordings = data?.value
            }
            if ((dirtyFlags and 0x3004000L) != 0L) {
                val data = viewModel?.loading
                updateLiveDataRegistration(14, data)
                loading = data?.value
            }
            if ((dirtyFlags and 0x3008000L) != 0L) {
                val data = viewModel?.visible
                updateLiveDataRegistration(15, data)
                visible = data?.value
            }
            if ((dirtyFlags and 0x3010000L) != 0L) {
                val data = viewModel?.title
                updateLiveDataRegistration(16, data)
                title = data?.value
            }
            if ((dirtyFlags and 0x3020000L) != 0L) {
                val data = viewModel?.subtitle
                updateLiveDataRegistration(17, data)
                subtitle = data?.value
            }
            if ((dirtyFlags and 0x3040000L) != 0L) {
                val data = viewModel?.started
                updateLiveDataRegistration(18, data)
                started = data?.value
            }
            if ((dirtyFlags and 0x3080000L) != 0L) {
                val data = viewModel?.muted
                updateLiveDataRegistration(19, data)
                muted = data?.value
            }
            if ((dirtyFlags and 0x3100000L) != 0L) {
                val data = viewModel?.color
                updateLiveDataRegistration(20, data)
                // Falls back to 0 when unset; that int goes straight to setTextColor.
                color = data?.value ?: 0
            }
            if ((dirtyFlags and 0x3200000L) != 0L) {
                val data = viewModel?.outputBitmap
                updateLiveDataRegistration(21, data)
                outputBitmap = data?.value
            }
            if ((dirtyFlags and 0x3400000L) != 0L) {
                val data = viewModel?.editable
                updateLiveDataRegistration(22, data)
                editable = data?.value
            }
            if ((dirtyFlags and 0x3800000L) != 0L) {
                val data = viewModel?.percentage
                updateLiveDataRegistration(23, data)
                val percentage: ConcealPercentage? = data?.value
                // A missing percentage object gives 0.0f; the number is the single format argument
                // of the placeholder string, which is read through textArtist's resources.
                val percent = if (percentage != null) percentage.percent else 0.0f
                percentageText = this.textArtist.resources.getString(R.string.percentage_persian_placeholder, percent)
            }
        }
        // Shares the mask of the level read, so the margin changes only when level or the view
        // model changed; for example, level 12.6f rounds to a bottom margin of 13 pixels.
        if ((dirtyFlags and 0x3001000L) != 0L) {
            // The level value becomes the bottom margin of the cover image.
            val coverView = this.imageCover
            // The cast requires imageCover's parent to supply margin layout params; the other
            // three margins are kept as they are.
            val params = coverView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, Math.round(level))
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            coverView.layoutParams = params
        }
        // Only the full-rebind bit reattaches listeners; setViewModel does not need to, because
        // handleClick reads the view model at click time.
        if ((dirtyFlags and 0x2000000L) != 0L) {
            this.imageCover.setOnClickListener(mcallback76)
            this.textTitle.setOnClickListener(mcallback77)
            this.imagePlay.setOnClickListener(mcallback72)
            this.imageStop.setOnClickListener(mcallback78)
            this.secondaryAction.setOnClickListener(mcallback73)
            this.imagePrevious.setOnClickListener(mcallback71)
            this.imageLike.setOnClickListener(mcallback74)
            this.textError.setOnClickListener(mcallback75)
        }
        if ((dirtyFlags and 0x3000002L) != 0L) {
            // imageCover takes three fields, each under its own mask: counter as image resource,
            // index as background and level as margin.
            BindingAdapter.bindImageResource(this.imageCover, counter)
        }
        if ((dirtyFlags and 0x3000100L) != 0L) {
            BindingAdapter.bindBackground(this.imageCover, index)
        }
        // One started value sets the visibility of all four views.
        if ((dirtyFlags and 0x3040000L) != 0L) {
            BindingAdapter.bindVisibility(this.textTitle, started)
            BindingAdapter.bindVisibility(this.progressBar, started)
            BindingAdapter.bindVisibility(this.divider, started)
            BindingAdapter.bindVisibility(this.textArtist, started)
        }
        if ((dirtyFlags and 0x3000010L) != 0L) {
            this.progressBar.progress = progress
        }
        if ((dirtyFlags and 0x3000020L) != 0L) {
            BindingAdapter.bindBitmap(this.imagePlay, bitmapInput)
        }
        // The same flag sets the hidden state of both views.
        if ((dirtyFlags and 0x3000001L) != 0L) {
            BindingAdapter.bindHidden(this.textTime, notRecording)
            BindingAdapter.bindHidden(this.imageNext, notRecording)
        }
        if ((dirtyFlags and 0x3000008L) != 0L) {
            BindingAdapter.bindBackground(this.imageNext, duration)
        }
        if ((dirtyFlags and 0x3000200L) != 0L) {
            BindingAdapter.bindVisibility(this.recordingProgress, saving)
        }
        if ((dirtyFlags and 0x3008000L) != 0L) {
            BindingAdapter.bindVisibility(this.statusText, visible)
        }
        if ((dirtyFlags and 0x3000080L) != 0L) {
            BindingAdapter.bindText(this.counterText, labelText)
        }
        if ((dirtyFlags and 0x3080000L) != 0L) {
            BindingAdapter.bindVisibility(this.processingProgress, muted)
        }
        // imagePrevious takes both outputBitmap and selected; the two updates run independently.
        if ((dirtyFlags and 0x3200000L) != 0L) {
            BindingAdapter.bindBitmap(this.imagePrevious, outputBitmap)
        }
        if ((dirtyFlags and 0x3000800L) != 0L) {
            BindingAdapter.bindVisibility(this.imagePrevious, selected)
        }
        // textElapsed takes title, color and the paused state, each under its own mask.
        if ((dirtyFlags and 0x3010000L) != 0L) {
            BindingAdapter.bindText(this.textElapsed, title)
        }
        if ((dirtyFlags and 0x3100000L) != 0L) {
            this.textElapsed.setTextColor(color)
        }
        if ((dirtyFlags and 0x3000004L) != 0L) {
            BindingAdapter.bindHidden(this.textElapsed, notPaused)
            BindingAdapter.bindHidden(this.imageRepeat, notPaused)
        }
        // textArtist shows the formatted percentage, while its visibility follows started above.
        if ((dirtyFlags and 0x3800000L) != 0L) {
            BindingAdapter.bindText(this.textArtist, percentageText)
        }
        if ((dirtyFlags and 0x3000400L) != 0L) {
            BindingAdapter.bindVisibility(this.imageShuffle, enabled)
        }
        if ((dirtyFlags and 0x3400000L) != 0L) {
            BindingAdapter.bindVisibility(this.visualizerView, editable)
        }
        if ((dirtyFlags and 0x3002000L) != 0L) {
            // recordings may be null when the view model or value is missing, and bindItems
            // receives it unchanged.
            BindingAdapter.bindItems(this.recyclerView, recordings)
        }
        if ((dirtyFlags and 0x3004000L) != 0L) {
            BindingAdapter.bindVisibility(this.textTrack, loading)
        }
        if ((dirtyFlags and 0x3000040L) != 0L) {
            BindingAdapter.bindBackground(this.imageLike, labelCount)
        }
        if ((dirtyFlags and 0x3020000L) != 0L) {
            BindingAdapter.bindText(this.textError, subtitle)
        }
    }

    /**
     * Receives the id a ClickListener was built with. Ids 1 and 2 both call onImageClick, and ids
     * 4 and 5 both call onLikeClick. With no view model the click is dropped, ids outside 1 to 8
     * do nothing, and the view argument is not used.
     */
    override fun handleClick(data: Int, view: View) {
        when (data) {
            // Id 1 comes from imagePrevious.
            1 -> {
                // Copying the view model into a local means the null check and the call use the
                // same instance.
                val viewModel0 = this.viewModel
                if (viewModel0 != null) {
                    viewModel0.onImageClick()
                    return
                }
                return
            }
            // Id 2 comes from imagePlay.
            2 -> {
                val viewModel1 = this.viewModel
                if (viewModel1 != null) {
                    viewModel1.onImageClick()
                    return
                }
                return
            }
            // Id 3 comes from secondaryAction.
            3 -> {
                val viewModel2 = this.viewModel
                if (viewModel2 != null) {
                    viewModel2.onSecondaryActionClick()
                    return
                }
                return
            }
            // Id 4 comes from imageLike.
            4 -> {
                val viewModel3 = this.viewModel
                if (viewModel3 != null) {
                    viewModel3.onLikeClick()
                    return
                }
                return
            }
            // Id 5 comes from textError.
            5 -> {
                val viewModel4 = this.viewModel
                if (viewModel4 != null) {
                    viewModel4.onLikeClick()
                    return
                }
                return
            }
            // Id 6 comes from imageCover.
            6 -> {
                val viewModel5 = this.viewModel
                if (viewModel5 != null) {
                    viewModel5.onCoverClick()
                    return
                }
                return
            }
            // Id 7 comes from textTitle.
            7 -> {
                val viewModel6 = this.viewModel
                if (viewModel6 != null) {
                    viewModel6.onTitleClick()
                    return
                }
                return
            }
            // Id 8 comes from imageStop.
            8 -> {
                val viewModel7 = this.viewModel
                if (viewModel7 != null) {
                    viewModel7.onStopClick()
                    return
                }
                return
            }
        }
    }

    /**
     * Stores the model before marking bit 0x1000000, so the next pass reads from it. That bit
     * matches every field mask, so all 24 observers move to the new model's LiveData. The model is
     * assigned outside the lock, and only the flag update is synchronized.
     */
    override fun setViewModel(viewModel: ConcealViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mdirtyFlags = this.mdirtyFlags or 16777216
        }
        // Tells observers of the binding itself that variable id 2 changed.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Accepts only variable id 2, the same id setViewModel notifies; any other id returns false. A
     * non-null value that is not a ConcealViewModel makes the cast throw.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        if (2 != variableId) {
            return false
        }
        setViewModel(viewModel as ConcealViewModel?)
        return true
    }

    companion object {
        /**
         * Maps view ids that have no binding expressions to the last four slots of the 28-slot
         * array filled by mapBindings.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Runs once when the class loads, before any constructor can call mapBindings.
         */
        init {
            // The base class casts slot 24 to GLAudioVisualizationView and slots 25 to 27 to
            // TextView, so these ids must name views of those types.
            sViewsWithIds.put(R.id.visualizer_view, 24)
            sViewsWithIds.put(R.id.txt_title, 25)
            sViewsWithIds.put(R.id.txt_input_image_title, 26)
            sViewsWithIds.put(R.id.txt_output_image_title, 27)
        }
    }
}
