package dordeza.meetly.app.model

/**
 * One frequently asked question of the FAQs sheet; [id] fixes its place in the list.
 */
data class Faq(
  val id: Int,
  val question: String,
  val answer: String
)
