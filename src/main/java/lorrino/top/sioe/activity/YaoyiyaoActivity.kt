/*
 * Shows one theme record and picks a random entry from its contents when the phone is shaken.
 * initViews loads the theme by the "id" extra, loads its content rows, and registers this screen
 * as an accelerometer listener; onDestroy unregisters it. A strong reading plays a sound,
 * vibrates, and starts a worker thread that posts random entries into tvContent every 30 ms. The
 * shaking flag is shared by the sensor callback, that thread and the posted runnables: it blocks
 * new shakes while cycling, and the runnable clears it once count passes 100. Callers open the
 * screen through start.
 */
package lorrino.top.sioe.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Vibrator
import com.lh.shuaisxsax.R
import kotlinx.android.synthetic.main.activity_yaoyiyao.*
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal
import lorrino.top.sioe.ad.BaseActivity
import lorrino.top.sioe.entity.ZhutiContent
import lorrino.top.sioe.entity.ZhutiEntity
import lorrino.top.sioe.view.DialogUtil
import java.util.Random

class YaoyiyaoActivity : BaseActivity(), SensorEventListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_yaoyiyao
    }

    override fun initViews() {
        ivBack.setOnClickListener { finish() }

        // The "id" extra defaults to 0 when absent, and the first matching row is used.
        zhutiEntity = LitePal.where("id=?", intent.getLongExtra("id", 0).toString()).find(ZhutiEntity::class.java)[0]
        tvTitle.text = zhutiEntity.title
        // Content rows are matched by the theme's sysId, not by its database id.
        contentList = LitePal.where("ztSysId=?", zhutiEntity.sysId.toString()).find(ZhutiContent::class.java)
        val strings: MutableList<String> = ArrayList()
        for (content in contentList) {
            strings.add(content.content.trim())
        }
        ivRight.setOnClickListener { }
        btnEdit.setOnClickListener {
            // The editor gets the row id, and this screen finishes rather than staying underneath
            // it.
            // The parentheses make Kotlin read the static field Companion, not the nested class.
            (EditZhuti1Activity.Companion).start(mActivity, zhutiEntity.id)
            finish()
        }

        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // The result of getDefaultSensor goes straight into registration, so readings arrive at
        // the normal rate while this screen exists.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        loadBannerAd(flAd1, flAd2)
    }

    @Volatile
    private var shaking = false

    // 声明变量
    private lateinit var mSensorManager: SensorManager
    private lateinit var zhutiEntity: ZhutiEntity
    private lateinit var contentList: List<ZhutiContent>
    override fun onDestroy() {
        super.onDestroy()
        mSensorManager.unregisterListener(this)
        // Ends a running shake, so no result dialog is shown over the closed screen.
        shaking = false
    }

    // 实现 SensorEventListener 接口的方法
    override fun onSensorChanged(event: SensorEvent?) {
        // 获取传感器类型
        val sensorType = event!!.sensor.type
        val values = event.values
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // A theme without entries has nothing to pick, so shaking it does nothing.
            if (!shaking && contentList.isNotEmpty()) {
                // x轴方向的重力加速度，向右为正
                val x = values[0]
                // y轴方向的重力加速度，向前为正
                val y = values[1]
                // z轴方向的重力加速度，向上为正
                val z = values[2]

                // 当加速度变化幅度大于阈值时触发摇一摇 的转动事件
                val threshold = 14
                // Gravity alone gives about 9.8 on one axis, so a phone at rest stays under 14; a
                // reading of x = 15 triggers.
                if (Math.abs(x) > threshold || Math.abs(y) > threshold || Math.abs(z) > threshold) {
                    shaking = true

                    // 播放震动声音
                    playShakeSound()
                    // 启动震动效果
                    vibrate()
                    // 滚动显示随机内容，约 100 次后停止并弹出结果
                    Thread {
                        var count = 0
                        // At one iteration per 30 ms, the roughly 100 iterations before the stop
                        // take about three seconds.
                        while (shaking) {
                            tvContent.post {
                                val r = Random()
                                // A random index in 0 until size picks the entry shown on each
                                // tick.
                                tvContent.text = contentList[r.nextInt(contentList.size)].content
                                // Ticks already posted when the flag was cleared show no second dialog.
                                if (count > 100 && shaking) {
                                    shaking = false
                                    // The dialog shows whichever entry was displayed last, so the
                                    // final random pick is the result.
                                    DialogUtil.show(mActivity, zhutiEntity.title, tvContent.text.toString())
                                }
                            }
                            count++
                            Thread.sleep(30)
                        }
                    }.start()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    // 播放震动声音
    private fun playShakeSound() {
        // A new player is created on every shake and released once the sound has played.
        val mediaPlayer = MediaPlayer.create(mActivity, R.raw.shake_sound)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    // 启动震动效果
    private fun vibrate() {
        // 获取Vibrator实例
        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(500)
    }

    companion object {
        /**
         * The id is passed as the "id" extra that initViews reads.
         */
        fun start(context: Context, id: Long) {
            AnkoInternals.internalStartActivity(context, YaoyiyaoActivity::class.java, arrayOf<Pair<String, Any?>>("id" to id))
        }
    }
}
