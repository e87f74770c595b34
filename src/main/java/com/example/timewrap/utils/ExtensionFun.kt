package com.example.timewrap.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.example.timewrap.BuildConfig
import com.example.timewrap.R
import com.example.timewrap.ads.BannerAds
import com.example.timewrap.ads.appLovin.AppInterstitial
import com.example.timewrap.ads.appLovin.isInternetOn
import com.example.timewrap.data.DeleteDialogInterface
import com.example.timewrap.databinding.DeleteDialogContentBinding
import com.example.timewrap.databinding.DialogExitBottomSheatBinding
import com.example.timewrap.databinding.DialogInterstitialBinding
import com.example.timewrap.databinding.DialogeRateUsBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream

/** The loading dialog shown while an interstitial is asked for; the ad code dismisses it. */
var myDialog: Dialog? = null

/** Set by the result screen after a video; SavedImagesActivity then opens its Videos tab. */
var isVideo = false

/** Set by the result screen; SavedImagesActivity refreshes on its next resume and clears it. */
var resumeCheck = false

/** Runs action on a tap, ignoring taps that come within debounceTime ms of the last one. */
fun View.onSingleClick(debounceTime: Long = 600L, action: () -> Unit) {
    var lastClickTime = -debounceTime
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action()
        }
    }
}

fun View.setVisibilityGone() {
    visibility = View.GONE
}

fun View.setViewVisibility() {
    visibility = View.VISIBLE
}

fun Context.openActivity(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass))
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Int.isOdd(): Boolean = this % 2 != 0

fun Context.isNetworkConnected(): Boolean = isInternetOn(this)

/** Shows the loading dialog, then hands onAction to the interstitial chain, which dismisses it. */
fun Activity.showInterstitial(onAction: () -> Unit) {
    myDialog = Dialog(this).apply {
        setContentView(DialogInterstitialBinding.inflate(layoutInflater).root)
        setCancelable(false)
        show()
    }
    AppInterstitial.getInstance().showInterstitialAdNew(this, onAction)
}

/** Asks whether to leave the app: Exit closes every screen of the app, Cancel only the sheet. */
fun Activity.exitBottomSheetHandling() {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetTheme)
    val binding = DialogExitBottomSheatBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    binding.exitBtn.setOnClickListener {
        dialog.dismiss()
        finishAffinity()
    }
    binding.CancelBtn.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Asks for the camera permission and answers whether it is granted; at once when it already is. */
fun Activity.requestPermission(activity: Activity, onResult: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        onResult(true)
        return
    }
    (activity as ComponentActivity).activityResultRegistry
        .register("camera_permission", ActivityResultContracts.RequestPermission(), onResult)
        .launch(Manifest.permission.CAMERA)
}

/** Asks before deleting: yes reports the file and its list position, no only closes. */
fun deleteDialog(activity: Activity, listener: DeleteDialogInterface, file: File, position: Int) {
    val dialog = Dialog(activity)
    val binding = DeleteDialogContentBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.root)
    binding.btnYesDeleteDialog.setOnClickListener {
        dialog.dismiss()
        listener.btnYesDeleteClick(file, position)
    }
    binding.btnNoDeleteDialog.setOnClickListener {
        dialog.dismiss()
        listener.btnNoDeleteClick()
    }
    dialog.show()
}

/** Shares a saved file through the manifest's FileProvider (res/xml/paths), as a video for .mp4. */
fun shareFile(context: Context, file: File, type: String) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        this.type = if (file.extension == "mp4") "video/*" else "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, type))
}

fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID
        )
    }
    startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
}

fun Context.openWebUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Yes opens the app's store page, no only closes. */
fun Activity.rateUsDialog() {
    val dialog = Dialog(this)
    val binding = DialogeRateUsBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    binding.btnYes.setOnClickListener {
        dialog.dismiss()
        openWebUrl("market://details?id=" + BuildConfig.APPLICATION_ID)
    }
    binding.btnNo.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Puts an adaptive AdMob banner into frame and loads it. */
fun Activity.showBanner(frame: FrameLayout) {
    val adView = AdView(this)
    adView.setAdSize(BannerAds(this).adSize)
    adView.setAdUnitId(getString(R.string.admob_banner_id))
    frame.removeAllViews()
    frame.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

/** True once SubscriptionActivity has stored a purchase or a restored subscription. */
fun Context.isAlreadyPurchased(): Boolean = TinyDB(this).getBoolean("isPurchased")

/** Asks for confirmation on stop_dialog_content: yes dismisses it and runs onYes, no only dismisses it. */
fun Activity.stopDialog(title: String, message: String, onYes: () -> Unit) {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.stop_dialog_content)
    dialog.findViewById<TextView>(R.id.textView).text = title
    dialog.findViewById<TextView>(R.id.tvQuestion).text = message
    dialog.findViewById<View>(R.id.btnYes).setOnClickListener {
        dialog.dismiss()
        onYes()
    }
    dialog.findViewById<View>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/** Writes the bitmap as a JPEG under a new name into the app's imageDir and returns its path. */
fun saveToInternalStorage(context: Context, bitmap: Bitmap): String {
    val directory = ContextWrapper(context).getDir("imageDir", Context.MODE_PRIVATE)
    val file = File(directory, "${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file.absolutePath
}
