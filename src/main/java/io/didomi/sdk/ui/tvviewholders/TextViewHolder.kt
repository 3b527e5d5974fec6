/*
 * Holds a text row for a RecyclerView: from inflates the layout, the constructor finds the message
 * view once, and bind replaces that view's text whenever it is called.
 */
package io.didomi.sdk.ui.tvviewholders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.didomi.sdk.R

internal class TextViewHolder(rootView: View): RecyclerView.ViewHolder(rootView) {
    /**
     * Found once here, so each bind call skips a view lookup.
     */
    private val messageView: TextView = rootView.findViewById(R.id.purposes_message)

    fun bind(text: String) {
        messageView.text = text
    }

    companion object {
        fun from(parent: ViewGroup): TextViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            return TextViewHolder(layoutInflater.inflate(R.layout.item_tv_purpose_text, parent, false))
        }
    }
}
