#!/usr/bin/env python3
"""Build step: unpacks the AARs that Maven copied to target/aar (classes onto target/classes, res with
the three aapt1 text fixes), then runs Debian's aapt over src/main/res plus the AARs' res, writing R
into target/generated-sources/r and the resource apk for Robolectric (test_config.properties)."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
aars = sorted(glob.glob(os.path.join(target, "aar", "*.aar")))
unpacked = os.path.join(target, "aar-unpacked")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"
os.makedirs(classes, exist_ok=True)


def fix_res(res):
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id name=", '<item type="id" name=', text)
        if "/values" in path:
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", new)
        if "/layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


res_dirs, packages = [], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, "res")):
            fix_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar) and not os.path.exists(os.path.join(classes, ".aar-" + os.path.basename(os.path.dirname(jar)) + "-" + name)):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith("META-INF/") or member.startswith("META-INF/services/"):
                        z.extract(member, classes)
            open(os.path.join(classes, ".aar-" + os.path.basename(os.path.dirname(jar)) + "-" + name), "w").close()
    m = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read())
    if m:
        packages.append(m.group(1))
    if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))

packages += ["butterknife", "com.tencent.bugly"]
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest,
       "-S", os.environ.get("APP_RES", os.path.join(root, "src", "main", "res"))]
for res in res_dirs:
    cmd += ["-S", res]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
if subprocess.call(cmd) != 0:
    sys.exit("aapt failed")
# R is compiled here: the compiler plugin's excludes keep the hand-kept R files (same paths) out of the build
sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
if subprocess.call(["javac", "--release", "17", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources) != 0:
    sys.exit("javac R failed")
props = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.albefen.lcyg.dxb\n"
            % (manifest, apk))
