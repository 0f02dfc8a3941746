/*
 * Lists the two visual states of a chip button, each fixing a container color and a text color
 * taken from the app theme.
 */
package com.example.libary

import androidx.compose.ui.graphics.Color
import com.example.libary.theme.accentColor
import com.example.libary.theme.desc
import com.example.libary.theme.inputBGColor

/**
 * Callers read containerColor and textColor from the chosen constant, so a new state must supply
 * both colors.
 */
enum class ChipButtonState(
    val containerColor: Color,
    val textColor: Color
) {
    On(
        containerColor = accentColor,
        textColor = Color.White
    ),
    Off(
        containerColor = inputBGColor,
        textColor = desc
    )
}
