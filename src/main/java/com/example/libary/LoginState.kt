/*
 * Pairs each login option with a drawable resource id and button text.
 */
package com.example.libary

enum class LoginState(
    val icon: Int,
    val text: String
) {
    VK(
        icon = R.drawable.vk,
        text = "Войти с VK"
    ),
    Yandex(
        icon = R.drawable.yandex,
        text = "Войти с Yandex"
    )
}
