/*
 * Holds one action value from a GraphQL response: its __typename plus one nullable slot for each
 * concrete Pinot action type, where each slot carries that type's own fields. The nested classes
 * are plain data holders with no parsing or writing logic of their own.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Equality and hashCode come from the data class and cover all seven properties, while toString is
 * written by hand to print those same properties.
 */
data class AnyAction(
  public val __typename: String,
  public val onPinotStartGameAction: OnPinotStartGameAction?,
  public val onPinotResumeGameAction: OnPinotResumeGameAction?,
  public val onPinotNavigateToAchievementsAction: OnPinotNavigateToAchievementsAction?,
  public val onPinotNavigateToAppStoreAction: OnPinotNavigateToAppStoreAction?,
  public val onPinotNavigateToNetflixAppAction: OnPinotNavigateToNetflixAppAction?,
  public val onPinotNavigateToDisplayPageAction: OnPinotNavigateToDisplayPageAction?,
) : Fragment.Data {
  // Reported under the GraphQL type name rather than the class name
  override fun toString(): String =
    "AnyAction(__typename=" + __typename + ", onPinotStartGameAction=" + onPinotStartGameAction +
      ", onPinotResumeGameAction=" + onPinotResumeGameAction +
      ", onPinotNavigateToAchievementsAction=" + onPinotNavigateToAchievementsAction +
      ", onPinotNavigateToAppStoreAction=" + onPinotNavigateToAppStoreAction +
      ", onPinotNavigateToNetflixAppAction=" + onPinotNavigateToNetflixAppAction +
      ", onPinotNavigateToDisplayPageAction=" + onPinotNavigateToDisplayPageAction + ")"

  public data class OnPinotStartGameAction(
    public val id: String,
  )

  public data class OnPinotResumeGameAction(
    public val id: String,
  )

  public data class OnPinotNavigateToAchievementsAction(
    public val id: String,
  )

  /**
   * Unlike the other actions, this one carries a second field, and packageName may be null even
   * when the action itself is present.
   */
  public data class OnPinotNavigateToAppStoreAction(
    public val id: String,
    public val packageName: String?,
  )

  public data class OnPinotNavigateToNetflixAppAction(
    public val id: String,
  )

  public data class OnPinotNavigateToDisplayPageAction(
    public val id: String,
  )
}
