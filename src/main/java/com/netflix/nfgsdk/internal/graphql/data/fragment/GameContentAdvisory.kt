package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * @param contentAdvisory The content advisory of the game.
 */
public data class GameContentAdvisory(
  public val contentAdvisory: ContentAdvisory?
) : Fragment.Data {
  /**
   * @param certificationValue String value of the certification
   * @param certificationRatingId Numeric representation of the certificate
   * @param boardId Numeric representation of the board
   * @param boardName Name of the board
   * @param i18nRating i18n rating
   * @param maturityLevel Maturity level
   * @param reasons Reasons for the certification
   * @param maturityDescription Maturity description
   * @param shortDescription Short description
   */
  public data class ContentAdvisory(
    public val certificationValue: String?,
    public val certificationRatingId: Int?,
    public val boardId: Int?,
    public val boardName: String?,
    public val i18nRating: String?,
    public val maturityLevel: Int?,
    public val reasons: List<Reason>?,
    public val maturityDescription: String?,
    public val shortDescription: String?
  ) {
    /**
     * @param iconId Icon identifier
     * @param text Reason text
     */
    public data class Reason(
      public val iconId: Int?,
      public val text: String?
    )

    /**
     * Every advisory and reason field is nullable, so each may be absent independently. Under
     * data-class equality, a null reasons list differs from an empty one. Of these classes, only
     * ContentAdvisory carries VERSION.
     */
    public companion object {
      @JvmField
      public val VERSION: Int = 8

    }
  }
}
