package com.example.libary.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this with no provider above throws; changing the value recomposes the whole subtree.
 */
val LocalUiKitTypography = staticCompositionLocalOf<UiKitTypography> {
    error("UiKitTypography not found")
}

/**
 * The kit's typography, handed down through LocalUiKitTypography.
 */
class UiKitTypography
