package com.sysato.androidclient.content.releasenotes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.databinding.ItemReleaseNoteBinding
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.shared.imageloader.ImageLoader

/**
 * One page a release note; a note's link opens its screen in the app.
 */
class ReleaseNoteAdapter(
    private val context: Context,
    private val releaseNoteList: List<ReleaseNote>,
    private val imageLoader: ImageLoader,
    private val deepLinkResolverFactory: DeepLinkResolverFactory,
    private val releaseNotesTracking: ReleaseNotesTracking,
) : RecyclerView.Adapter<ReleaseNoteAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemReleaseNoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReleaseNoteBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = releaseNoteList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = releaseNoteList[position]
        with(holder.binding) {
            itemReleaseNoteTitle.text = note.title
            itemReleaseNoteDescription.text = note.description
            itemReleaseNoteImageTitle.text = note.imageTitle
            itemReleaseNoteImage.isVisible = !note.imageUrl.isNullOrBlank()
            if (itemReleaseNoteImage.isVisible) imageLoader.loadImage(note.imageUrl, null, itemReleaseNoteImage)
            val deeplinkIntent = deepLinkResolverFactory.resolveDeeplink(note.deeplink)
            itemReleaseNoteDeeplink.isVisible = deeplinkIntent != null && !note.deeplinkText.isNullOrBlank()
            if (deeplinkIntent != null) {
                itemReleaseNoteDeeplink.text = note.deeplinkText
                itemReleaseNoteDeeplink.setOnClickListener {
                    releaseNotesTracking.trackTapToDeeplink(note.title.orEmpty())
                    context.startActivity(deeplinkIntent)
                }
            }
        }
    }
}
