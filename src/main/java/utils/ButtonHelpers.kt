/*
 * A top-level button helper. @file:JvmName makes Java see it as a static method of ButtonHelpers
 * that takes the button as its first argument.
 */
@file:JvmName("ButtonHelpers")

package utils

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton

/**
 * Undoes the "in progress" look of a button: enables it, puts its [text] back and hides [progressBar].
 */
fun MaterialButton.hideButtonProgress(progressBar: ProgressBar, text: String) {
    isEnabled = true
    this.text = text
    progressBar.visibility = View.GONE
}
