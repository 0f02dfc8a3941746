/*
 * Lays out a padded column of the kit's inputs, then rows showing each LoginState entry's icon and
 * text, then a row of chips styled from each ChipButtonState entry. Each text input keeps its
 * value in its own remembered state and writes typed text back through its callback. The chosen
 * city lives in a caller-supplied MutableState, so a test can hold it and read the pick directly.
 */
package com.example.libary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A screen of an app that uses the kit; KitTest opens it under Robolectric.
 */
@Composable
fun Example(city: MutableState<String> = remember { mutableStateOf("") }) {
    var name by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Starting without "@" means the error line shows on first composition, which KitTest relies
    // on.
    var email by remember { mutableStateOf("mail") }
    var search by remember { mutableStateOf("") }
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Input(value = name, placeholder = "Введите имя", topText = "Имя") { name = it }
        Input(value = password, placeholder = "Пароль", pasMode = true) { password = it }
        // Any "@" anywhere in the value clears the error text.
        Input(value = email, topText = "Email", errorText = if ("@" in email) "" else "Нет @") { email = it }
        SearchInput(value = search) { search = it }
        // The state itself is passed, not a callback, so Select writes the picked row straight
        // into city.
        Select(value = city, data = listOf("Москва", "Казань", "Сочи"), placeholder = "Город")
        LoginState.entries.forEach {
            Row {
                // The icon is decorative; the row is found by its text.
                Image(painterResource(it.icon), contentDescription = null)
                Text(it.text)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ChipButtonState.entries.forEach {
                // Chips are plain texts labelled by the enum name and coloured by the entry's own
                // text and container colours.
                Text(
                    it.name,
                    color = it.textColor,
                    modifier = Modifier.background(it.containerColor, RoundedCornerShape(16.dp)).padding(12.dp, 6.dp)
                )
            }
        }
    }
}
