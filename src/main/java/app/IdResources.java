package app;

/**
 * View ids of the app module's bound layouts, as R gives them (the holder the app module's
 * bindings read their ids from).
 */
public final class IdResources {
  public static final int search_result_error_iv = R.id.search_result_error_iv;

  public static final int search_result_error_detail = R.id.search_result_error_detail;

  public static final int search_result_error_detail_2 = R.id.search_result_error_detail_2;

  public static final int btnRetry = R.id.btnRetry;

  public static final int guideline13 = R.id.guideline13;

  private IdResources() {
  }
}
