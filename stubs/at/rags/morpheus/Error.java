// Stand-in for the JSON:API library's error object, as the content SDK hands it out.
package at.rags.morpheus;

public class Error {
  private final String status;
  private final String title;

  public Error(String status, String title) {
    this.status = status;
    this.title = title;
  }

  public String getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }
}
