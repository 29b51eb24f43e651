/*
 * Draws the theme's list divider after each visible RecyclerView child and sets item offsets that
 * reserve space for it. The drawable is read once from android.R.attr.listDivider in init. onDraw
 * then chooses a vertical or horizontal pass from mOrientation, which init sets to the vertical
 * value, and getItemOffsets follows the same choice.
 */
package com.obnefen.medicinkortet.utils.listhelpers

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class MedicinecardDividerItemDecoration(context: Context): RecyclerView.ItemDecoration()
{
    private var HORIZONTAL_LIST: Int = 0
    private var mOrientation: Int = 0
    private val VERTICAL_LIST: Int = 1
    private val ATTRS = intArrayOf(android.R.attr.listDivider)
    private val mDivider: Drawable?

    init {
        // Index 0 is the only attribute requested, and the TypedArray must be recycled once the
        // drawable has been read.
        val a: TypedArray = context.obtainStyledAttributes(this.ATTRS)
        this.mDivider = a.getDrawable(0)
        a.recycle()
        setOrientation(VERTICAL_LIST)
    }

    /**
     * Accepts only 0 for horizontal or 1 for vertical and throws for any other value.
     */
    private fun setOrientation(orientation: Int) {
        if (orientation == HORIZONTAL_LIST || orientation == VERTICAL_LIST) {
            this.mOrientation = orientation
        } else {
            throw IllegalArgumentException("invalid orientation")
        }
    }

    /**
     * The canvas is drawn before the children, so dividers are painted underneath item content.
     */
    @Deprecated("Deprecated in Java")
    override fun onDraw(c: Canvas, parent: RecyclerView) {
        if (this.mOrientation == VERTICAL_LIST) {
            this.drawVertical(c, parent)
        } else {
            this.drawHorizontal(c, parent)
        }
    }
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            for(i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and spans the parent's
                // width minus padding; for example, a child ending at 200 with margin 8 and a 2px
                // divider gets top 208 and bottom 210.
                val top = child.bottom + params.bottomMargin
                val bottom = top + this.mDivider!!.intrinsicHeight
                this.mDivider!!.setBounds(left, top, right, bottom)
                this.mDivider!!.draw(c)
            }
        }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
            val top = parent.paddingTop
            val bottom = parent.height - parent.paddingBottom
            val childCount = parent.childCount
            for(i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts at the child's right edge plus its right margin and spans the
                // parent's height minus top and bottom padding.
                val left = child.right + params.rightMargin
                val right = left + this.mDivider!!.intrinsicHeight
                this.mDivider!!.setBounds(left, top, right, bottom)
                this.mDivider!!.draw(c)
            }
        }

    @Deprecated("Deprecated in Java")
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if(this.mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, this.mDivider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, this.mDivider!!.intrinsicWidth, 0)
        }
    }
}
