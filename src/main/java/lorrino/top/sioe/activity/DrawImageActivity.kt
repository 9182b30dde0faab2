/*
 * Hosts a picture editor: the image named by the file_path extra, or one picked later, is loaded
 * with Glide into IMAGE_EDIT_IMAGE and pushed to a RedoUndoController. Two bottom panels let the
 * user paint over it or place a text sticker. modeIndex records the open panel (0 none, 1 paint, 2
 * text) and drives back-press handling. Exporting a panel draws its overlay onto a mutable copy of
 * the current bitmap on a worker thread, then installs the result and records it for undo. Saving
 * writes the current bitmap out and closes the screen.
 */
package lorrino.top.sioe.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lh.shuaisxsax.R
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.MediaPickerContract
import com.quexin.pickmedialib.MediaPickerParameter
import com.quexin.pickmedialib.MediaPickerResult
import com.quexin.pickmedialib.permission.PermissionUtils
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase
import java.util.ArrayList
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_draw_image.*
import org.jetbrains.anko.startActivity
import lorrino.top.sioe.ad.BaseActivity
import lorrino.top.sioe.adapter.ModeAdapter
import lorrino.top.sioe.adapter.PenColorAdapter
import lorrino.top.sioe.adapter.TextColorAdapter
import lorrino.top.sioe.adapter.TypefaceAdapter
import lorrino.top.sioe.util.BitmapSaver
import lorrino.top.sioe.util.RedoUndoController
import lorrino.top.sioe.entity.MyModel

@SuppressLint("InflateParams")
class DrawImageActivity : BaseActivity() {

    /**
     * Created in initViews before loadImage, because the Glide callback pushes into it;
     * showLayoutView and hideLayout also toggle it.
     */
    private lateinit var redoUndoController: RedoUndoController
    /**
     * 0 means no panel is open, 1 the paint panel and 2 the text panel. hideLayout resets it to 0,
     * and the value 3 used for picking a background is never stored here.
     */
    private var modeIndex: Int = 0
    /**
     * Written on the worker thread inside renderBitmap's block and read back inside runOnUiThread
     * to install the export.
     */
    private var resultBitmap: Bitmap? = null
    private var imagePicker: ActivityResultLauncher<MediaPickerParameter>? = null
    /**
     * The current base image: every export draws on a copy of it, the reset and panel-open paths
     * show it again, and saving writes it out.
     */
    private lateinit var bitmap: Bitmap
    private var filePath: String = ""

    companion object {
        /**
         * Puts only file_path in the intent, so a screen started this way reads mode_index as 0
         * and opens with no panel.
         */
        fun start(context: Context?, path: String) {
            context?.startActivity<DrawImageActivity>("file_path" to path)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_draw_image
    }

    override fun initViews() {
        val path = intent.getStringExtra("file_path")
        // A missing or empty path ends the screen before the top bar, undo controller or lists are
        // set up.
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        filePath = path
        initTopBar()
        redoUndoController = RedoUndoController(this, DRAW_TOOLBAR)
        loadImage()
        initModeList()
        imagePicker = registerForActivityResult(MediaPickerContract()) { result ->
            onImagePicked(result)
        }
    }

    override fun onPageReady() {
        super.onPageReady()
        // Posting to TOP_BAR's queue runs the save after the current frame's work rather than
        // inside this callback.
        TOP_BAR.post { saveGraffiti() }
    }

    override fun onDestroy() {
        // Not set up when the screen closed at once for want of a path.
        if (::redoUndoController.isInitialized) {
            redoUndoController.release()
        }
        super.onDestroy()
    }

    override fun doOnBackPressed() {
        when (modeIndex) {
            0 -> {
                // Visible undo or redo buttons are taken as a sign of edits, so only then is the
                // exit confirmation shown.
                val haveUndo = undo_btn.visibility == View.VISIBLE
                val haveRedo = redo_btn.visibility == View.VISIBLE
                if (haveUndo || haveRedo) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("绘画作品还未保存,确认退出吗？")
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            super.doOnBackPressed()
                        }
                        .show()
                } else {
                    super.doOnBackPressed()
                }
            }
            // With the paint panel open, back closes it through the cancel button, dropping
            // unexported strokes from view.
            1 -> PEN_CANCEL_BTN.performClick()
            // With the text panel open, back goes through the reset button, which clears the
            // sticker and closes the panel.
            2 -> IMAGE_RESET_BTN.performClick()
        }
    }

    // 保存成功后，finish
    private fun saveGraffiti() {
        showLoading("正在保存...")
        // The bitmap is written off the UI thread. The returned path is stored in a MyModel on the
        // UI thread, a success tip is shown, and the screen finishes.
        thread {
            val path = BitmapSaver.saveBitmap(this@DrawImageActivity, bitmap)
            runOnUiThread {
                hideLoading()
                val model = MyModel()
                model.setImg(path)
                model.save()
                showSuccessTip(TOP_BAR, "保存成功！可在系统相册查看~")
                finish()
            }
        }
    }

    /**
     * 加载图片，作为显示和操作的bitmap
     */
    private fun loadImage() {
        // Used both at start-up and after a new background is picked. Each successful load
        // replaces the base bitmap and adds a new undo entry.
        val request = Glide.with(this@DrawImageActivity)
            .asBitmap()
        request.load(filePath)
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // setBitmap runs first, so the undo entry receives the field value it assigns
                // rather than Glide's resource.
                setBitmap(resource)
                // 记录到撤销/重做
                redoUndoController.push(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * 设置图片
     */
    private fun setBitmap(bitmap: Bitmap) {
        // Goes through the private copy() extension, which delegates to Bitmap.createBitmap. The
        // view is then refit to the screen.
        this.bitmap = bitmap.copy()
        val editImage = IMAGE_EDIT_IMAGE
        editImage.setImageBitmap(this.bitmap)
        editImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
    }

    private fun initModeList() {
        val adapter = ModeAdapter(
            listOf(
                R.mipmap.draw_edit_image_graffiti,
                R.mipmap.draw_edit_image_text
            )
        )
        adapter.setOnItemClickListener { _, _, position -> onModeItemClick(position) }
        // Two columns, matching the two mode icons; tapping position 0 opens painting and position
        // 1 opens text.
        MODE_LIST.layoutManager = GridLayoutManager(this, 2)
        MODE_LIST.adapter = adapter
        initAllControls()

        // 获取点击前选择的mode
        modeIndex = intent.getIntExtra("mode_index", 0)
        // 等待view创建完毕后刷新
        IMAGE_EDIT_IMAGE.post {
            // Posted so the panel is shown only after the image view has been laid out.
            refreshMode()
        }
        // 选择背景
        BTN_CHOOSE_IMAGE.setOnClickListener {
            onImageModeClick()
        }
    }

    private fun initTopBar() {
        TOP_BAR.setTitle("自由画板")
        TOP_BAR.addLeftBackImageButton().setOnClickListener { onTopBarBackClick() }
        val save = TOP_BAR.addRightImageButton(R.mipmap.draw_complete, R.id.top_bar_right_image)
        save.scaleType = ImageView.ScaleType.CENTER_INSIDE
        save.setOnClickListener { onSaveClick() }
    }

    private fun onTopBarBackClick() {
        onBackPressed()
    }

    private fun onSaveClick() {
        // The save runs only once write-storage permission is granted.
        PermissionUtils.requestPermissions(
            mActivity,
            "绘画",
            {
                saveWithPermission()
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun saveWithPermission() {
        // The shown save path continues through showAd; saveGraffiti itself is reached from
        // onPageReady.
        showAd()
    }

    private fun initAllControls() {
        initDrawControls()
        initTextControls()
    }

    private fun initDrawControls() {

        // 初始化画笔宽度
        PEN_WIDTH_SEEKBAR.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Width is applied only when the drag ends, to the eraser or the pen depending on
            // which is active.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (PAINT_VIEW.isEraser()) {
                    // Width is progress plus 10, so progress 0 gives 10 and progress 15 gives 25.
                    PAINT_VIEW.setEraserWidth(PEN_WIDTH_SEEKBAR.progress + 10f)
                } else {
                    PAINT_VIEW.setPaintWidth(PEN_WIDTH_SEEKBAR.progress + 10f)
                }
            }
        })
        val adapter = PenColorAdapter()
        adapter.setOnItemClickListener { _, _, position -> selectPenColor(adapter, position) }
        PEN_COLOR_LIST.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        PEN_COLOR_LIST.adapter = adapter
        (PEN_COLOR_LIST.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The pen is the starting tool, matching the paint view's default of not being in eraser
        // mode.
        PEN_PEN_BTN.setSelected(true)
        PEN_PEN_BTN.setOnClickListener { selectPen() }
        PEN_ERASER_BTN.setOnClickListener { selectEraser() }
        PEN_CANCEL_BTN.setOnClickListener { showGraffitiLayer() }
        PEN_DOWNLOAD_BTN.setOnClickListener { onExportClick() }
    }

    private fun initTextControls() {
        val fonts = ArrayList<String>()
        fonts.add("默认字体")
        assets.list("typeface")?.forEach {
            fonts.add("typeface/$it")
        }
        val adapter = TypefaceAdapter(fonts)
        adapter.setOnItemClickListener { _, _, position -> selectTypeface(adapter, position) }
        TEXT_TYPEFACE_LIST.layoutManager = LinearLayoutManager(this)
        TEXT_TYPEFACE_LIST.adapter = adapter
        (TEXT_TYPEFACE_LIST.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val colorAdapter = TextColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position -> selectTextColor(colorAdapter, position) }

        // Text colours are laid out eight per row.
        TEXT_COLOR_LIST.layoutManager = GridLayoutManager(this, 8)
        TEXT_COLOR_LIST.adapter = colorAdapter
        (TEXT_COLOR_LIST.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The typeface tab starts selected and gets the coloured gradient, while the colour tab
        // keeps the plain paint.
        qtv_text_typeface.setSelected(true)
        updateTabGradient(qtv_text_typeface)
        qtv_text_typeface.setOnClickListener { showTypefaceTab() }
        qtv_text_color.setOnClickListener { showColorTab() }
        IMAGE_RESET_BTN.setOnClickListener { onResetClick() }
        IMAGE_UNTAKE_BTN.setOnClickListener { onExportTextClick() }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit in et_content is mirrored to the sticker. This also fires when
                // clearText resets the field programmatically.
                TEXT_STICK_VIEW.setText(et_content.text.toString())
            }

        })

        TEXT_STICK_VIEW.setText("输入文字")
        // Links the sticker to the input field, so the sticker view can act on et_content
        // directly.
        TEXT_STICK_VIEW.setEditText(et_content)
    }


    // =======================================================================
    // 涂鸦
    // =======================================================================

    private fun showGraffitiLayer() {
        // Closes the paint panel without drawing the strokes into the bitmap.
        PAINT_VIEW.setVisibility(View.GONE)
        cl_graffiti.hideLayout()
    }


    private fun onExportClick() {
        exportGraffiti()
    }

    private fun selectPenColor(adapter: PenColorAdapter, position: Int) {
        // The colour is applied only when updateCheck returns true, which happens when it reports
        // a change of selection.
        if (adapter.updateCheck(position)) {
            PAINT_VIEW.setColor(adapter.getItem(position))
        }
    }

    private fun selectPen() {
        if (!PEN_PEN_BTN.isSelected) {
            PEN_PEN_BTN.setSelected(true)
            PEN_PEN_BTN.setImageResource(R.mipmap.draw_graffiti_p_s)
            PEN_ERASER_BTN.setSelected(false)
            PEN_ERASER_BTN.setImageResource(R.mipmap.draw_graffiti_e)
            PAINT_VIEW.setEraser(false)
            // This reverses the width rule: a pen width of 25 sets progress 15, so the bar shows
            // the current width when switching tools.
            PEN_WIDTH_SEEKBAR.setProgress(PAINT_VIEW.paintWidth.toInt() - 10)
        }
    }

    private fun selectEraser() {
        if (!PEN_ERASER_BTN.isSelected) {
            PEN_PEN_BTN.setSelected(false)
            PEN_PEN_BTN.setImageResource(R.mipmap.draw_graffiti_p)
            PEN_ERASER_BTN.setSelected(true)
            PEN_ERASER_BTN.setImageResource(R.mipmap.draw_graffiti_e_s)
            PAINT_VIEW.setEraser(true)
            PEN_WIDTH_SEEKBAR.setProgress(PAINT_VIEW.eraserWidth.toInt() - 10)
        }
    }

    // =======================================================================
    // 文字输入
    // =======================================================================

    private fun selectTypeface(adapter: TypefaceAdapter, position: Int) {
        if (adapter.updateCheck(position)) {
            TEXT_STICK_VIEW.setTypeface(adapter.getTypeface(position))
        }
    }

    private fun selectTextColor(adapter: TextColorAdapter, position: Int) {
        if (adapter.updateCheck(position)) {
            TEXT_STICK_VIEW.setTextColor(adapter.getItem(position))
        }
    }

    private fun showTypefaceTab() {
        if (!qtv_text_typeface.isSelected) {
            qtv_text_typeface.setSelected(true)
            qtv_text_color.setSelected(false)
            updateTabGradient(qtv_text_typeface)
            updateTabGradient(qtv_text_color)
            TEXT_TYPEFACE_LIST.setVisibility(View.VISIBLE)
            TEXT_COLOR_LIST.setVisibility(View.INVISIBLE)
        }
    }

    private fun showColorTab() {
        if (!qtv_text_color.isSelected) {
            qtv_text_typeface.setSelected(false)
            qtv_text_color.setSelected(true)
            updateTabGradient(qtv_text_typeface)
            updateTabGradient(qtv_text_color)
            TEXT_TYPEFACE_LIST.setVisibility(View.INVISIBLE)
            TEXT_COLOR_LIST.setVisibility(View.VISIBLE)
        }
    }

    private fun onResetClick() {
        clearText()
        IMAGE_EDIT_IMAGE.setImageBitmap(bitmap)
    }

    private fun onExportTextClick() {
        exportText()
    }

    /**
     * Flattens the paint layer into a new bitmap. This is the paint panel's counterpart to
     * exportText and shares renderBitmap with it.
     */
    private fun exportGraffiti() {
        showLoading("正在创作...")
        thread {
            renderBitmap { canvas, m, resultBit ->
                val values = FloatArray(9)
                m.getValues(values)
                // Translations are truncated to whole pixels: for example, -200.7 becomes -200.
                // Only the scale and translation entries are applied.
                val tx = values[Matrix.MTRANS_X].toInt()
                val ty = values[Matrix.MTRANS_Y].toInt()
                val sx = values[Matrix.MSCALE_X]
                val sy = values[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(tx.toFloat(), ty.toFloat())
                // With translation (-200, -100) and scale 2, a paint-layer pixel at (300, 150)
                // lands at (-200 + 600, -100 + 300) = (400, 200) in the result.
                canvas.scale(sx, sy)

                // With no paint layer yet, the result is an unchanged copy of the base image.
                if (PAINT_VIEW.paintBit != null) {
                    canvas.drawBitmap(PAINT_VIEW.paintBit, 0f, 0f, null)
                }

                canvas.restore()

                resultBitmap = resultBit

                runOnUiThread {
                    hideLoading()
                    // The rendered bitmap is a new object, so it passes the change check and is
                    // pushed for undo before replacing the base.
                    setBitmapIfChanged(resultBitmap, true)

                    // 关闭涂鸦面板
                    PAINT_VIEW.setVisibility(View.GONE)
                    cl_graffiti.hideLayout()
                }
            }
        }


    }

    /**
     * Flattens the text sticker into a new bitmap, using the same canvas setup as exportGraffiti
     * and passing the sticker's position, scale and rotation to its own drawText.
     */
    private fun exportText() {
        showLoading("")
        thread {
            renderBitmap { canvas, m, resultBit ->
                val values = FloatArray(9)
                m.getValues(values)
                val tx = values[Matrix.MTRANS_X].toInt()
                val ty = values[Matrix.MTRANS_Y].toInt()
                val sx = values[Matrix.MSCALE_X]
                val sy = values[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(tx.toFloat(), ty.toFloat())
                canvas.scale(sx, sy)

                TEXT_STICK_VIEW.drawText(
                    canvas,
                    TEXT_STICK_VIEW.layout_x,
                    TEXT_STICK_VIEW.layout_y,
                    TEXT_STICK_VIEW.mScale,
                    TEXT_STICK_VIEW.mRotateAngle
                )

                canvas.restore()

                resultBitmap = resultBit

                runOnUiThread {
                    hideLoading()
                    // The sticker is cleared and its panel closed before the flattened image is
                    // installed, so the text is not shown twice.
                    clearText()

                    setBitmapIfChanged(resultBitmap, true)
                }
            }


        }


    }

    // 在原图副本上绘制，并由显示矩阵换算出绘制用的 matrix
    private fun renderBitmap(block: (Canvas, Matrix, Bitmap) -> Unit) {
        // Reads the image view's display matrix and passes it through Matrix3.inverseMatrix. The
        // resulting nine values, copied into an Android Matrix, are what the block uses to place
        // overlay content on the bitmap.
        val m = IMAGE_EDIT_IMAGE.getImageViewMatrix()
        // Drawing goes onto a mutable ARGB_8888 copy, so the base bitmap is left untouched until
        // the result is installed.
        val resultBit = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBit)
        val values = FloatArray(9)
        m.getValues(values)
        val mappedBitmapRect = Matrix3(values)
        val dstRect = mappedBitmapRect.inverseMatrix()
        val matrix = Matrix()
        matrix.setValues(dstRect.values)

        block(canvas, matrix, resultBit)
    }

    /**
     * A null result is ignored. Otherwise the new bitmap is optionally recorded for undo and then
     * installed as the base image.
     */
    fun setBitmapIfChanged(bitmap: Bitmap?, pushUndo: Boolean) {
        if (bitmap == null) {
            return
        }
        // Compares with Bitmap's equality. Passing the bitmap already in use does nothing, so no
        // duplicate undo entry is made.
        if (this.bitmap != bitmap) {
            if (pushUndo) {
                redoUndoController.push(bitmap)
            }
            setBitmap(bitmap)
        }
    }


    /**
     * Hiding the panel also resets modeIndex and restores zoom and undo.
     */
    private fun clearText() {
        cl_text.hideLayout()
        TEXT_STICK_VIEW.clearTextContent()
        TEXT_STICK_VIEW.resetView()
        // The placeholder text is written back, and through the watcher it becomes the sticker's
        // text again for the next use.
        et_content.setText("输入文字")
        TEXT_STICK_VIEW.setVisibility(View.GONE)
    }

    // =======================================================================
    // 模式切换
    // =======================================================================

    private fun onModeItemClick(position: Int) {
        // Mode list positions 0 and 1 become modes 1 (paint) and 2 (text).
        modeIndex = position + 1
        showMode(modeIndex)
    }

    private fun onImageModeClick() {
        // Opens the picker without touching modeIndex, because mode 3 shows no panel.
        showMode(3)
    }

    private fun refreshMode() {
        showMode(modeIndex)
    }

    /**
     * Modes 1 and 2 reveal the overlay view and slide in its panel. Mode 3 launches the picture
     * picker with request code 1 and returns. Any other value, including 0, shows nothing.
     */
    private fun showMode(mode: Int) {
        val layout = when (mode) {
            1 -> {
                // 画笔
                PAINT_VIEW.setVisibility(View.VISIBLE)
                cl_graffiti
            }
            2 -> {
                // 文字
                TEXT_STICK_VIEW.setVisibility(View.VISIBLE)
                cl_text
            }
            3 -> {
                imagePicker?.launch(MediaPickerParameter().apply {
                    picture()
                    requestCode(1)
                })
                return
            }
            else -> return
        }

        layout.showLayoutView()
    }

    /**
     * Selected tabs get a vertical purple-to-pink gradient over the view's height, and others a
     * solid white one. The shader is set on the text paint, so it colours the label's glyphs.
     */
    private fun updateTabGradient(tabView: TextView) {
        val shader = if (tabView.isSelected()) {
            LinearGradient(
                0f, 0f, 0f, tabView.height.toFloat(),
                intArrayOf(Color.parseColor("#6330EA"), Color.parseColor("#DA44B9")),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f, 0f, tabView.height.toFloat(),
                intArrayOf(Color.WHITE, Color.WHITE),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }
        val paint: TextPaint = tabView.getPaint()
        // 给文字设置渐变 Shader
        paint.setShader(shader)
    }

    /**
     * Shows the unmodified base image, then turns off zoom and undo while a panel is open. This
     * keeps the display matrix that renderBitmap reads the same as when the user placed the
     * overlay.
     */
    private fun View.showLayoutView() {
        IMAGE_EDIT_IMAGE.setImageBitmap(bitmap)
        IMAGE_EDIT_IMAGE.setScaleEnabled(false)
        redoUndoController.setEnabled(false)
        QMUIViewHelper.slideIn(
            this, 200, null, true,
            QMUIDirection.BOTTOM_TO_TOP
        )
    }

    /**
     * Every path that closes a panel comes through here, which makes modeIndex 0 again and
     * re-enables zoom and undo.
     */
    private fun View.hideLayout() {
        modeIndex = 0
        IMAGE_EDIT_IMAGE.setVisibility(View.VISIBLE)
        IMAGE_EDIT_IMAGE.setScaleEnabled(true)
        redoUndoController.setEnabled(true)
        QMUIViewHelper.slideOut(
            this, 200, null, true,
            QMUIDirection.TOP_TO_BOTTOM
        )
    }


    private fun onImagePicked(result: MediaPickerResult) {
        // Only a successful result carrying the request code sent from showMode(3) is used. The
        // first picked item's path replaces filePath and is loaded, which adds an undo entry.
        if (result.isSuccess && result.requestCode == 1) {
            filePath = result.resultData[0].path
            loadImage()
        }
    }


    /**
     * The private copy() used by setBitmap; it delegates to Bitmap.createBitmap with this bitmap
     * as the source.
     */
    private fun Bitmap.copy(): Bitmap {
        return Bitmap.createBitmap(this)
    }
}
