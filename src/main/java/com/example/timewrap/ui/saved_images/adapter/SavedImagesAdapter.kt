package com.example.timewrap.ui.saved_images.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.example.timewrap.databinding.AdapterItemBinding
import java.io.File

/**
 * Grid of saved files: each cell shows the file with its name, a play mark for "mp4" files and a
 * "more" button that opens the item's menu.
 */
class SavedImagesAdapter(private val listener: OnItemClick) :
    RecyclerView.Adapter<SavedImagesAdapter.ViewHolder>() {

    private val fileList = ArrayList<File>()

    interface OnItemClick {
        fun onClick(file: File, view: View, position: Int)
        fun onImageClick(file: File)
    }

    class ViewHolder(val binding: AdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = fileList[position]
        holder.binding.apply {
            ivAdapter.load(file)
            tvAdapterItem.text = file.name
            ivVideoThumb.visibility = if (file.extension == "mp4") View.VISIBLE else View.GONE
            ccAdapter.setOnClickListener { listener.onImageClick(file) }
            ivMoreAdapterItem.setOnClickListener {
                listener.onClick(file, ivMoreAdapterItem, position)
            }
        }
    }

    override fun getItemCount(): Int = fileList.size

    // The list is copied, so later changes to the caller's list do not reach the adapter.
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<File>) {
        fileList.clear()
        fileList.addAll(list)
        notifyDataSetChanged()
    }
}
