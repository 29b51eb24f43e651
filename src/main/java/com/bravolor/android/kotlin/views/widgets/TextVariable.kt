package com.bravolor.android.kotlin.views.widgets

import com.bravolor.android.kotlin.views.databinding.CustomDataBindingView
import com.bravolor.android.kotlin.views.datastructures.TextViewVariable

/**
 * A text variable that starts with the text attribute at the index of the view's styleable and
 * updates the view when set.
 */
fun CustomDataBindingView<*>.textVariable(index: Int): TextViewVariable =
    TextViewVariable(styledTexts.getOrNull(index)) { updateView() }
