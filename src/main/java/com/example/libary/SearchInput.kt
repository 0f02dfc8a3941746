/*
 * Renders a rounded outlined search field that holds no text state of its own: the caller passes
 * the text in and gets every edit through onValueChange. The composable keeps only a local focus
 * flag, and that flag decides whether the delete icon is shown. Tapping the icon sends an empty
 * string through the same callback, so the field clears only if the caller stores that value. The
 * preview shows this wiring by holding the text in remembered state.
 */
package com.example.libary

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.libary.theme.accentColor
import com.example.libary.theme.blackColor
import com.example.libary.theme.captionColor
import com.example.libary.theme.inputBGColor
import com.example.libary.theme.inputStroke

/**
 * Focused and unfocused colors are given the same values, so focus changes only whether the
 * trailing icon appears and never the field's look.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchInput(modifier: Modifier = Modifier, value: String = "", onValueChange: (String) -> Unit) {
    val shape = AbsoluteRoundedCornerShape(10.dp)
    // Starts false, so the delete icon stays hidden until the field first gains focus.
    var focus by remember {
        mutableStateOf(false)
    }
    // onFocusChanged is chained after the caller's modifier and copies hasFocus into the flag on
    // each focus change.
    OutlinedTextField(
        modifier = modifier.onFocusChanged { focus = it.hasFocus },
        value = value,
        shape = shape,
        onValueChange = onValueChange,
        placeholder = { Text("Поиск") },
        leadingIcon = { Image(painter = painterResource(R.drawable.search), contentDescription = null) },
        trailingIcon = {
            if (focus)
                Image(
                    painter = painterResource(R.drawable.delete),
                    contentDescription = null,
                    modifier = Modifier.clickable { onValueChange("") }
                )
        },
        colors = TextFieldDefaults.colors(
            unfocusedTextColor = blackColor,
            focusedTextColor = blackColor,
            unfocusedContainerColor = inputBGColor,
            focusedContainerColor = inputBGColor,
            unfocusedIndicatorColor = inputStroke,
            focusedIndicatorColor = inputStroke,
            cursorColor = accentColor,
            unfocusedPlaceholderColor = captionColor,
            focusedPlaceholderColor = captionColor
        )
    )
}

/**
 * Preview-only host that owns the text, as a real caller must for typed input to appear.
 */
@Composable
@Preview
private fun SearchInputPrev() {
    var value by remember {
        mutableStateOf("")
    }
    SearchInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 7.dp),
        value = value,
        onValueChange = { value = it }
    )
}
