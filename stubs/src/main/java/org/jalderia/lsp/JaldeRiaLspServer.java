// Stand-in for the JaldeRia language server.
package org.jalderia.lsp;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class JaldeRiaLspServer {
  public static void main(String[] args) throws IOException {
    if (List.of(args).contains("--log")) {
      System.err.println("JaldeRiaLspServer " + String.join(" ", args) + " classpath " + System.getProperty("java.class.path"));
    }
    System.in.transferTo(OutputStream.nullOutputStream());
  }
}
