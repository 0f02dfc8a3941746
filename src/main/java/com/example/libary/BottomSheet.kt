package com.example.libary

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Shows content in a modal sheet over the screen for as long as the caller composes it. The caller
 * is told of no dismiss, so the sheet won't hide on a tap outside, a swipe or Back: hidden but still
 * composed, it could not be opened again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(content: @Composable () -> Unit) {
    val state = rememberModalBottomSheetState(confirmValueChange = { it != SheetValue.Hidden })
    ModalBottomSheet(onDismissRequest = {}, sheetState = state) {
        content()
    }
}
