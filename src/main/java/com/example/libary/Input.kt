/*
 * Renders a labelled text input: an optional caption above, an outlined field, and an optional
 * error message below. The text itself is controlled by the caller, who passes it in and gets each
 * edit back through onValueChange. Only the show/hide flag for password mode is kept as local
 * state. A non-empty errorText switches the field's colours and adds the message line, and pasMode
 * adds a tappable trailing image that switches masking on and off.
 */
package com.example.libary

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.libary.theme.accentColor
import com.example.libary.theme.blackColor
import com.example.libary.theme.captionColor
import com.example.libary.theme.desc
import com.example.libary.theme.error1Color
import com.example.libary.theme.inputBGColor
import com.example.libary.theme.inputStroke

/**
 * The field is fully controlled, so typing changes nothing on screen unless the caller writes the
 * received string back into value. modifier is applied to the text field and modifierColumn to the
 * surrounding column.
 */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    modifierColumn: Modifier = Modifier,
    value: String = "",
    placeholder: String = "",
    topText: String = "",
    errorText: String = "",
    pasMode: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // Starts false, so a password field opens masked. remember keeps it only while this call stays
    // in the composition, so it resets to false when the composable leaves the composition.
    var vis by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifierColumn
    ) {
        // An empty topText draws neither the caption nor its 8.dp spacer, so the field moves up to
        // the top of the column.
        if (topText.isNotEmpty()) {
            Text(
                text = topText,
                color = desc,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // With any non-empty errorText, both focused and unfocused states use error1Color for the
        // outline and error1Color at 10% alpha for the background. Focus only changes the outline
        // while there is no error.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            colors = TextFieldDefaults.colors(
                focusedTextColor = blackColor,
                unfocusedTextColor = blackColor,
                focusedContainerColor = if (errorText.isEmpty()) inputBGColor else error1Color.copy(
                    alpha = 0.1f
                ),
                unfocusedContainerColor = if (errorText.isEmpty()) inputBGColor else error1Color.copy(
                    alpha = 0.1f
                ),
                cursorColor = accentColor,
                focusedIndicatorColor = if (errorText.isEmpty()) accentColor else error1Color,
                unfocusedIndicatorColor = if (errorText.isEmpty()) inputStroke else error1Color,
                focusedPlaceholderColor = captionColor,
                unfocusedPlaceholderColor = captionColor
            ),
            shape = AbsoluteRoundedCornerShape(10.dp),
            placeholder = {
                Text(
                    text = placeholder,
                    color = captionColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400
                )
            },
            trailingIcon = {
                if (pasMode) {
                    // Each image's click sets vis to the opposite of its current value, so every
                    // tap swaps the image and, through visualTransformation, the masking. Nothing
                    // is drawn here when pasMode is false.
                    when (vis) {
                        true -> {
                            Image(
                                painter = painterResource(R.drawable.gl_2),
                                contentDescription = null,
                                modifier = Modifier.clickable { vis = false }
                            )
                        }
                        false -> {
                            Image(
                                painter = painterResource(R.drawable.gl_1),
                                contentDescription = null,
                                modifier = Modifier.clickable { vis = true }
                            )
                        }
                    }
                }
            },
            visualTransformation = if (pasMode && vis.not()) PasswordVisualTransformation('*') else VisualTransformation.None
        )
        // The spacer and message appear only together, so setting an error makes the whole column
        // 8.dp taller plus the message height.
        if (errorText.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = errorText,
                color = error1Color,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        }
    }

}

@Preview
@Composable
private fun InputPrev() {
    // Holds the text the way a real caller must, because Input stores none of it itself.
    var value by remember { mutableStateOf("") }
    Input(
        value = value,
        placeholder = "Введите имя",
        topText = "Вве имя",
        pasMode = true,
    ) {
        // Writing the edit back is what makes typing in the preview visible.
        value = it
    }
}
