/*
 * Supplies a divider row for a RecyclerView; from inflates it and nothing is bound afterward.
 */
package io.didomi.sdk.ui.tvviewholders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.R

internal class DividerViewHolder(rootView: View): RecyclerView.ViewHolder(rootView) {
    companion object {
        fun from(parent: ViewGroup): DividerViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            // Parent supplies layout params; false lets RecyclerView attach the view itself.
            return DividerViewHolder(layoutInflater.inflate(R.layout.item_tv_divider, parent, false))
        }
    }
}
