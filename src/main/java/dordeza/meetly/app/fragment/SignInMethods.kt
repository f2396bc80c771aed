/*
 * Names the sign-in providers and maps an onboarding page number to one of them. The Java-callable
 * helpers return a provider's ordinal or its analytics value.
 */
package dordeza.meetly.app.fragment

/**
 * The sign-in providers offered on onboarding; [value] is the analytics "method".
 */
enum class SignInMethods(val value: String) {
    GOOGLE("google"),
    EMAIL("email"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun ordinalOf(method: SignInMethods): Int = method.ordinal

        @JvmStatic
        fun nameOf(method: SignInMethods): String = method.value

        /**
         * The provider that the onboarding click listener chose through currentPage.
         */
        fun ofPage(page: Int): SignInMethods = when (page) {
            // Any page other than 1 or 2, including 0 and negative numbers, gives UNKNOWN.
            1 -> EMAIL
            2 -> GOOGLE
            else -> UNKNOWN
        }
    }
}
