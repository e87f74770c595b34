/*
 * Keeps a result bitmap, its file name and a context alive across configuration changes.
 */
package com.example.timewrap.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.AndroidViewModel

class MainViewModel(application: Application) : AndroidViewModel(application) {
    var resultBitmap: Bitmap? = null
    var fileName: String = ""
    /**
     * Comes from the application, not from any activity.
     */
    var context: Context? = application.applicationContext
}
