/*
 * A read-only picker: the text field shows a caller-owned string, tapping its trailing icon opens
 * a bottom sheet listing every entry of data, and tapping an entry writes it into that shared
 * state and closes the sheet. Typing never changes the field, so the sheet is the only way to set
 * the value.
 */
package com.example.libary

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.libary.theme.blackColor
import com.example.libary.theme.captionColor
import com.example.libary.theme.inputBGColor
import com.example.libary.theme.inputStroke

/**
 * The caller owns value, so the selection survives recomposition here and can be read outside. An
 * empty data list opens a sheet with no rows.
 */
@Composable
fun Select(modifier:Modifier=Modifier, value: MutableState<String>, data:List<String>,placeholder:String="",leadingIcon:@Composable (() -> Unit)?=null){
    // Sheet visibility is remembered locally, so it resets if Select leaves composition.
    var modal by remember{ mutableStateOf(false)}
    val text = value.value
    // The empty onValueChange drops keystrokes, so the field always mirrors value.
    OutlinedTextField(value=text, onValueChange = {}, modifier = modifier, placeholder = { Text(text=placeholder, color = captionColor, fontSize = 16.sp, fontWeight = FontWeight.W400)}, leadingIcon=leadingIcon,
        trailingIcon = {
            Image(painter = painterResource(id=R.drawable.dr_1), contentDescription = null, modifier = Modifier.clickable {
                modal=true
            })
        }, shape = AbsoluteRoundedCornerShape(10.dp),
        colors = TextFieldDefaults.colors(focusedTextColor = blackColor,unfocusedTextColor = blackColor, focusedIndicatorColor = inputStroke,unfocusedIndicatorColor = inputStroke,
            focusedContainerColor = inputBGColor,unfocusedContainerColor = inputBGColor,focusedPlaceholderColor = captionColor,unfocusedPlaceholderColor = captionColor)
    )
    if(modal){
        BottomSheet() {
            LazyColumn() {
                items(data){
                    Text(text=it, modifier= Modifier.padding(5.dp).clickable {
                        // Writing the shared state recomposes every reader of value. The next line
                        // then removes the sheet.
                        value.value=it
                        modal=false
                    }, fontSize = 20.sp, fontWeight = FontWeight.W600)
                    HorizontalDivider()
                }
            }
        }
    }
}
@Preview
@Composable
private fun SelectPrev(){
    // The preview has one option and its own remembered state.
    Select(value=remember{ mutableStateOf("") }, data=listOf("test"))
}
