// Stand-in for Float.Companion as the merged code names it (the key for the Float vector converter).
package kotlintypes

object FloatCompanion
