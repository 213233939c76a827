#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Puts the classes of every AAR that Maven unpacked into target/aar/ onto the class path (target/classes).
2. Links src/main/res and the AARs' resources with Debian's aapt into R classes and target/resources.ap_,
   after the three rewrites that aapt v1 needs (build notes), and tells Robolectric where they are.
3. Lays out the sources to compile in target/src-main: every file of src/main/java but those that
   build/excluded.txt names.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
aars = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages that the project's code imports an R class from
PROJECT_R = ["com.bproperty.bpropertyapp", "com.talrinia.locations", "com.talrinia.browselisting",
             "com.talrinia.networking", "app", "app.core.resources"]


def unpack_classes():
    os.makedirs(classes, exist_ok=True)
    stamp = os.path.join(target, "aar-classes.stamp")
    files = glob.glob(os.path.join(target, "aar-files", "*.aar"))
    if os.path.exists(stamp) and os.path.getmtime(stamp) > max(os.path.getmtime(f) for f in files):
        return
    shutil.rmtree(aars, ignore_errors=True)
    for f in files:
        with zipfile.ZipFile(f) as z:
            z.extractall(os.path.join(aars, os.path.basename(f)[:-4]))
    for aar in sorted(glob.glob(aars + "/*")):
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(aar + "/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds an AAR's top-level functions (such as `by viewModels`) through its .kotlin_module.
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    open(stamp, "w").close()


def rewrite_res(src, dst):
    """aapt v1 refuses format on android: attrs, <id/> tags and forward @id references."""
    ids = set()
    shutil.copytree(src, dst)
    for path in glob.glob(dst + "/values*/*.xml"):
        text = open(path, encoding="utf-8").read()
        text = re.sub(r'<attr ([^>]*?)format="[^"]*"([^>]*name="android:[^"]*")', r"<attr \1\2", text)
        text = re.sub(r'<attr ([^>]*name="android:[^"]*"[^>]*?)\s*format="[^"]*"', r"<attr \1", text)
        text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr name="android:lStar"[^>]*/>', "", text)
        open(path, "w", encoding="utf-8").write(text)
    for path in glob.glob(dst + "/layout*/*.xml"):
        ids.update(re.findall(r'"@id/([\w.]+)"', open(path, encoding="utf-8").read()))
    if ids:
        os.makedirs(dst + "/values", exist_ok=True)
        with open(dst + "/values/forward-ids.xml", "w") as f:
            f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")


def link_resources():
    work = os.path.join(target, "aar-res")
    shutil.rmtree(work, ignore_errors=True)
    res_dirs, packages = [], list(PROJECT_R)
    for aar in sorted(glob.glob(aars + "/*")):
        manifest = os.path.join(aar, "AndroidManifest.xml")
        rtxt = os.path.join(aar, "R.txt")
        has_res = os.path.isdir(aar + "/res") and os.listdir(aar + "/res")
        if os.path.exists(manifest) and (has_res or (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0)):
            packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
        if has_res:
            dst = os.path.join(work, os.path.basename(aar))
            rewrite_res(aar + "/res", dst)
            res_dirs.append(dst)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages) - {"com.bproperty.bpropertyapp"}))]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n" % (
            os.path.join(target, "resources.ap_"), os.path.join(base, "src/main/AndroidManifest.xml")))


def lay_out_sources():
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    for line in open(os.path.join(base, "build/excluded.txt")):
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            os.symlink(os.path.join(root, name), os.path.join(out, rel))


if __name__ == "__main__":
    unpack_classes()
    link_resources()
    lay_out_sources()
