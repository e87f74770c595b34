/*
 * Callbacks for a delete prompt: confirm receives the file and its position, cancel receives
 * nothing.
 */
package com.example.timewrap.data

import java.io.File

interface DeleteDialogInterface {
    fun btnYesDeleteClick(file: File,position: Int)
    fun btnNoDeleteClick()
}
