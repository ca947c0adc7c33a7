// Stand-in for the IDE: installs the plugin, opens files, starts their language server, shows the settings page.
package standin;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;
import com.redhat.devtools.lsp4ij.LanguageServerFactory;
import com.redhat.devtools.lsp4ij.LanguageServerManager;

import java.nio.file.Path;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class Ide {
  public static void main(String[] args) throws Exception {
    Element plugin = install(Path.of(args[0]));
    Project project = new Project();
    for (int i = 1; i < args.length; i++) {
      open(plugin, project, args[i]);
    }
    Configurable page = (Configurable) Class.forName(attribute(plugin, "projectConfigurable", "instance"))
        .getConstructor(Project.class).newInstance(project);
    JComponent component = page.createComponent();
    page.reset();
    String[] buttons = {"Apply", "Reset", "Close"};
    int choice;
    while ((choice = JOptionPane.showOptionDialog(null, component,
        attribute(plugin, "projectConfigurable", "displayName"),
        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, buttons, null)) == 0 || choice == 1) {
      if (choice == 1) {
        page.reset();
      } else if (page.isModified()) {
        page.apply();
      }
    }
    System.exit(0);
  }

  public static Element install(Path folder) throws Exception {
    Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(Ide.class.getResourceAsStream("/META-INF/plugin.xml")).getDocumentElement();
    PluginManagerCore.install(
        PluginId.getId(plugin.getElementsByTagName("id").item(0).getTextContent()), folder);
    LanguageServerManager.register(attribute(plugin, "server", "id"), (LanguageServerFactory)
        Class.forName(attribute(plugin, "server", "factoryClass")).getConstructor().newInstance());
    return plugin;
  }

  public static void open(Element plugin, Project project, String file) throws Exception {
    LanguageFileType type = (LanguageFileType) Class.forName(attribute(plugin, "fileType", "implementationClass"))
        .getField(attribute(plugin, "fileType", "fieldName")).get(null);
    // Takes the extensions attribute as one extension, while the IDE splits it at semicolons.
    boolean ofType = file.endsWith("." + attribute(plugin, "fileType", "extensions"));
    System.out.println(file + ": " + (ofType ? type.getDescription() : "plain text"));
    if (ofType && attribute(plugin, "languageMapping", "language").equals(type.getLanguage().getID())) {
      LanguageServerManager.getInstance(project).start(attribute(plugin, "languageMapping", "serverId"));
    }
  }

  private static String attribute(Element plugin, String tag, String name) {
    // Only the first element with the tag is read, while the IDE reads every one.
    return ((Element) plugin.getElementsByTagName(tag).item(0)).getAttribute(name);
  }
}
